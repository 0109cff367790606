package app.layout.force;

import static org.junit.Assert.assertEquals;

import app.graph.Edge;
import app.graph.Node;

import org.junit.Test;

public class RepulsionForceTest {
	private final LayoutGraph graph = new LayoutGraph();

	private final LayoutVertex a = vertex(-100), b = vertex(100), p = vertex(0);

	private LayoutVertex vertex(double x) {
		LayoutVertex vertex = new LayoutVertex(new Node(), x, 0, 0, 10);
		this.graph.addVertex(vertex);
		return vertex;
	}

	private double pushY(RepulsionForce force, double y) {
		p.getPosition().setY(y);
		Point3 f = force.apply(p, new LayoutState(graph, null, 0, 1, 0), new Point3F(9, 9, 9));
		assertEquals(0, f.getX(), 1e-9);
		return f.getY();
	}

	@Test
	public void otherNodesEdgesPushAsChargedSegments() {
		graph.addEdge(new Edge(a.getNode(), b.getNode()), 0);
		// neither an edge into the vertex nor the vertex's own edges count
		graph.addEdge(new Edge(a.getNode(), p.getNode()), 0);
		graph.addEdge(new Edge(p.getNode(), a.getNode()), 0);
		// (charge + radius) / h * (d / |PA| + (L - d) / |PB|), away from the segment
		assertEquals(60d / 50 * 200 / Math.hypot(100, 50), pushY(new RepulsionForce(), 50), 1e-9);
	}

	@Test
	public void collisionCheckDropsEdgesMissingTheBox() {
		graph.addEdge(new Edge(a.getNode(), b.getNode()), 0);
		RepulsionForce force = new RepulsionForce();
		double near = pushY(force, 200), far = pushY(force, 300);
		force.setCollisionCheck(true);
		assertEquals(near, pushY(force, 200), 0);
		assertEquals(0, pushY(force, 300), 0);
		force.setCharge(70);
		// box half-side 350 now meets the edge; strength (70 + 10) instead of (50 + 10)
		assertEquals(far * 80 / 60, pushY(force, 300), 1e-9);
	}
}
