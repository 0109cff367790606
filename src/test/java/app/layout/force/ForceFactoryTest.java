/*
 * Checks that the repulsion, attraction and combined steps of a ForceFactory move only the current
 * nodes and leave fixed ones in place.
 */
package app.layout.force;

import static org.junit.Assert.assertEquals;

import app.graph.Node;
import app.graph.NodeSet;

import org.junit.Test;

public class ForceFactoryTest {
	/**
	 * graph must be declared before a, b and c, whose initializers add vertices to it.
	 */
	private final LayoutGraph graph = new LayoutGraph();

	private final ForceFactory factory = new ForceFactory();

	private LayoutVertex vertex(double x) {
		LayoutVertex vertex = new LayoutVertex(new Node(), x, 0, 0, 5);
		graph.addVertex(vertex);
		return vertex;
	}

	private final LayoutVertex a = vertex(0), b = vertex(100), c = vertex(300);

	private void run(LayoutStep step) {
		step.apply(new LayoutState(graph, null, 0, 10, 0.6), new NodeStates(null, graph));
	}

	@Test
	public void stepsMoveTheCurrentNodesFromTheSamePositions() {
		NodeSet current = new NodeSet();
		current.add(a.getNode());
		current.add(b.getNode());
		ForceFactory.setCurrent(factory, current);
		run(factory.getRepulsion());
		// time step 10 times the push (10 / spacing) ^ 2 of the other two nodes
		assertEquals(-10 * (1d / 81 + 1d / 841), a.getX(), 1e-12);
		assertEquals(100 + 10 * (1d / 81 - 1d / 361), b.getX(), 1e-12);
		assertEquals(300, c.getX(), 0);

		ForceFactory.setLabels(factory, InverseForceTest.labels(b.getNode(), c.getNode()));
		double start = b.getX();
		run(factory.getAttraction());
		// b moves toward its labelled partner c by 10 times the distance over 5.
		assertEquals(start + 10 * (300 - start) / 5, b.getX(), 1e-9);
		a.getPosition().set(0, 0, 0);
		b.getPosition().set(100, 0, 0);
		a.setFixed(true);
		run(factory.createCombined());
		assertEquals(0, a.getX(), 0);
		// a, fixed, neither moves nor pushes
		assertEquals(100 + 10 * (200d / 5 - 1d / 361), b.getX(), 1e-9);
	}
}
