/*
 * Checks that ForceGraphListener holds back graph events until the Layouter runs its scheduled
 * work. The change callbacks onNodeChanged and onEdgeChanged work differently: they edit the
 * LayoutGraph at once and raise the weights the Layouter keeps for the nodes around the change.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.graph.Edge;
import app.graph.GraphEvent;
import app.graph.Node;

import java.util.List;

import org.junit.Test;

public class ForceGraphListenerTest {
	private final LayoutGraph graph = new LayoutGraph();
	private final Layouter layouter = new Layouter();
	private final ForceGraphListener listener = new ForceGraphListener(layouter, graph);
	private final Node a = new Node(), b = new Node(), c = new Node(), d = new Node();
	private final Edge ab = new Edge(a, b);

	@Test
	public void additionsAndRemovalsWaitForTheLayouter() {
		graph.addEdge(ab);
		graph.addNode(d);
		Edge ba = new Edge(b, a);
		// Node and edge events arrive out of order. Until runScheduled, none of them touches the
		// graph, which keeps the state set up just above.
		listener.onGraphEvent(new GraphEvent(3, c));
		listener.onGraphEvent(new GraphEvent(5, ba));
		listener.onGraphEvent(new GraphEvent(1, ab));
		listener.onGraphEvent(new GraphEvent(6, d));
		listener.onGraphEvent(new GraphEvent(2, b));
		assertEquals(List.of(a, b, d), graph.getNodes());
		assertSame(ab, a.firstOutEdge());
		assertNull(b.firstOutEdge());

		// Afterwards c and ba are present while d and ab are gone. c is appended after a and b,
		// and b itself stays in place.
		layouter.runScheduled();
		assertEquals(List.of(a, b, c), graph.getNodes());
		assertSame(ba, b.firstOutEdge());
		assertNull(a.firstOutEdge());
	}

	@Test
	public void changesRemoveTheOldElementAtOnceAndRaiseNeighbourWeights() {
		Node old = new Node();
		graph.addEdge(new Edge(old, a));
		graph.addEdge(ab);
		graph.addEdge(new Edge(c, a));
		// b starts at 0.75 in the layouter's node map and ends at 1.0. c has no stored value and
		// ends at 0.5.
		layouter.getNodeMap().setDouble(b, 0.75);

		listener.onNodeChanged(old, a);
		assertFalse(graph.getNodes().contains(old));
		assertEquals(1.0, layouter.getNodeData(b).getWeight(), 0);
		assertEquals(0.5, layouter.getNodeData(c).getWeight(), 0);

		Edge cd = new Edge(c, d);
		graph.addEdge(cd);
		listener.onEdgeChanged(ab, cd);
		// The old edge ab is gone without any runScheduled call.
		assertNull(a.firstOutEdge());
		// c's neighbours a and d, d's neighbour c
		assertEquals(0.5, layouter.getNodeData(a).getWeight(), 0);
		assertEquals(1.0, layouter.getNodeData(c).getWeight(), 0);
		assertEquals(0.5, layouter.getNodeData(d).getWeight(), 0);
	}

	@Test
	public void nullLayouterOrGraphIsRefused() {
		assertThrows(NullPointerException.class, () -> new ForceGraphListener(null, graph));
		assertThrows(NullPointerException.class, () -> new ForceGraphListener(layouter, null));
	}
}
