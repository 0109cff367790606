/*
 * Checks the force calculators against fixed numbers: a base and a weighted calculator, a fixed
 * and a node-specific one that sum the calculators a node map lists per node, and a visitor that
 * hands nodes and edges back.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.graph.Edge;
import app.graph.MutableNodeMap;
import app.graph.Node;
import app.layout.LayoutContext;
import java.util.Arrays;
import org.junit.Test;

public class CalculatorTest {
	private final Node node = new Node();
	private final LayoutContext context = new LayoutContext(new app.layout.LayoutGraph());
	/**
	 * JUnit makes a new instance per test, so the data provider one test adds to the context never
	 * reaches another test.
	 */
	private final LayoutState step = new LayoutState(null, new VisitContext(context), 2, 1, 0);

	private NodeData data(boolean active) {
		// Every call uses the same node, so a map keyed by that node always finds its entry.
		return new NodeData(node, new NodeState(3, 0), active, new MutableNodeMap());
	}

	@Test
	public void baseAndWeightedForce() {
		ForceCalculator base = ForceCalculator.create(false);
		base.setScale(2);
		Point3F result = new Point3F(1, 1, 1);
		assertPoint(1, 1, -12, base.calculate(data(true), step, result));
		ForceCalculator weighted = ForceCalculator.create(true);
		((WeightedForceCalculator) weighted).setWeight(0.5);
		assertPoint(0, 0, -3, weighted.calculate(data(true), step, new Point3F()));
		// With weight 0.5, an inactive node is expected to get twice the push an active one gets.
		assertPoint(0, 0, -6, weighted.calculate(data(false), step, new Point3F()));
	}

	@Test
	public void nodeCalculatorsAreSummed() {
		MutableNodeMap map = new MutableNodeMap();
		map.put(node, Arrays.asList(ForceCalculator.create(false), ForceCalculator.create(false)));
		Point3F result = new Point3F(1, 0, 1);
		assertPoint(1, 0, -11, new FixedForceCalculator(map).calculate(data(true), step, result));

		NodeSpecificForceCalculator specific = new NodeSpecificForceCalculator();
		assertPoint(1, 0, 1, specific.calculate(data(true), step, new Point3F(1, 0, 1)));
		// The provider is added after the calculator was made, and the result changes, so the
		// calculator looks the map up on each call.
		context.addDataProvider(NodeSpecificForceCalculator.NODE_FORCE_KEY, map);
		assertPoint(0, 0, -12, specific.calculate(data(true), step, new Point3F()));
		map.put(node, null);
		// With the node's entry null, and below with a null map, the point comes back as passed.
		assertPoint(1, 0, 1, specific.calculate(data(true), step, new Point3F(1, 0, 1)));
		assertPoint(1, 0, 1, new FixedForceCalculator(null).calculate(data(true), step, new Point3F(1, 0, 1)));
	}

	@Test
	public void visitorForwardsNodesAndEdges() {
		ForceNodeVisitor visitor = new ForceNodeVisitor();
		VisitContext visit = new VisitContext(context);
		assertSame(node, visitor.visitNode(visit, node).getNode());
		Edge edge = new Edge(node, node);
		assertSame(edge, visitor.visitEdge(visit, edge).getEdge());
		try {
			// Passing an edge where a node is wanted, and below the reverse, must fail with
			// ClassCastException.
			visitor.visitNode(visit, edge);
			fail();
		} catch (ClassCastException expected) {
		}
		try {
			visitor.visitEdge(visit, node);
			fail();
		} catch (ClassCastException expected) {
		}
	}

	private static void assertPoint(double x, double y, double z, Point3 p) {
		assertTrue(Point3F.format(p), Point3F.approximatelyEquals(new Point3F(x, y, z), p));
	}
}
