package app.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.algorithms.NodeSets;
import app.geometry.Geometry;
import app.layout.LayoutContext;
import app.layout.LayoutGraph;

import org.junit.Test;

public class GraphModelTest {
	@Test
	public void componentsFollowEdgesBothWays() {
		LayoutGraph graph = new LayoutGraph();
		Node a = new Node(), b = new Node(), c = new Node(), d = new Node();
		graph.addEdge(new Edge(b, a));
		graph.addEdge(new Edge(b, c));
		graph.addNode(d);

		NodeSet[] components = NodeSets.split(new LayoutContext(graph));

		assertEquals(2, components.length);
		assertEquals(3, components[0].size());
		assertSame(d, components[1].first());
	}

	@Test
	public void removingANodeUnlinksItsEdges() {
		LayoutGraph graph = new LayoutGraph();
		Node a = new Node(), b = new Node(), c = new Node();
		Edge ab = new Edge(a, b);
		Edge ac = new Edge(a, c);
		graph.addEdge(ab);
		graph.addEdge(ac);
		assertSame(ac, a.firstOutEdge().nextOutEdge());

		graph.removeNode(b);

		assertSame(ac, a.firstOutEdge());
		assertNull(ac.nextOutEdge());
		assertFalse(graph.getNodes().contains(b));
		NodeIterator neighbors = a.getNeighbors();
		assertSame(c, neighbors.node());
		neighbors.next();
		assertFalse(neighbors.ok());
	}

	@Test
	public void segmentMeetsBoxOnlyWhenItCrossesIt() {
		assertTrue(Geometry.intersects(0, 0, 10, 10, -5, 5, 15, 5));
		assertFalse(Geometry.intersects(0, 0, 10, 10, 11, 0, 20, 10));
	}

	@Test
	public void disposedMapIsNoLongerServed() {
		LayoutContext context = new LayoutContext(new LayoutGraph());
		MutableNodeMap map = context.createNodeMap();
		context.addDataProvider("key", map);

		context.disposeNodeMap(map);

		assertNull(context.getData("key"));
	}
}
