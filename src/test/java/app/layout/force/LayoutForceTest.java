package app.layout.force;

import static org.junit.Assert.assertEquals;

import app.graph.Edge;
import app.graph.Node;

import org.junit.Test;

public class LayoutForceTest {
	private LayoutGraph graph = new LayoutGraph();

	private LayoutVertex vertex(double x, double y, double radius) {
		LayoutVertex vertex = new LayoutVertex(new Node(), x, y, 0, radius);
		this.graph.addVertex(vertex);
		return vertex;
	}

	private Point3 push(LayoutVertex vertex, double progress) {
		return new LayoutForce().apply(vertex, new LayoutState(graph, null, 0, 10, progress), new Point3F());
	}

	@Test
	public void progressPicksTheStrategyOnAFreshGrid() {
		LayoutVertex a = vertex(0, 0, 5), b = vertex(100, 0, 5);
		// 2 x 2 cells: b's cell is a neighbour cell, an aggregate of radius 15 for the grid strategy
		assertEquals(-1d / 64, push(a, 0.49).getX(), 1e-12);
		assertEquals(-1d / 81, push(a, 0.5).getX(), 1e-12);
		assertEquals(-1d / 81, push(a, 0.79).getX(), 1e-12);
		assertEquals(0, push(a, 0.8).getX(), 0);
		b.getPosition().setX(200);
		assertEquals(-1d / 324, push(a, 0.3).getX(), 1e-12);
		// the late phase is the configured RepulsionForce
		Node c = new Node();
		graph.addVertex(new LayoutVertex(c, 100, 50, 0, 0));
		graph.addEdge(new Edge(b.getNode(), c), 0);
		LayoutState late = new LayoutState(graph, null, 0, 10, 0.9);
		assertEquals(new RepulsionForce().apply(a, late, new Point3F()).getX(),
				new LayoutForce().apply(a, late, new Point3F()).getX(), 0);
	}

	private double outerPush(double radius, double progress) {
		graph = new LayoutGraph();
		LayoutVertex a = vertex(0, 0, 5);
		for (int i = 1; i <= 3; i++) {
			vertex(i, 0, 5).setFixed(true);
		}
		vertex(300, 300, radius);
		Point3 f = push(a, progress);
		assertEquals(f.getX(), f.getY(), 1e-15);
		return -Math.sqrt(2) * f.getX();
	}

	@Test
	public void outerCellsGoNodeByNodeOnlyWhenTheyReachTheCell() {
		double d = 300 * Math.sqrt(2);
		// 3 x 3 cells; fixed nodes in a's own cell push nothing. The outer cell lies 200 * sqrt(2)
		// from a's cell.
		assertEquals(Math.pow(10 / (d - 20), 2), outerPush(5, 0.6), 1e-12);
		assertEquals(Math.pow(10 / (d - 305), 2), outerPush(300, 0.6), 1e-12);
		assertEquals(Math.pow(10 / (d - 20), 2), outerPush(300, 0.3), 1e-12);
	}
}
