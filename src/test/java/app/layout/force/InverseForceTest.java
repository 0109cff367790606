/*
 * Checks that the ForceFactory's node force, an InverseForce, adds a pull toward each label of a
 * vertex. Each pull has length distance over radius raised to a settable exponent. The accumulator
 * is returned unchanged when no label source is set or the vertex has no labels.
 */
package app.layout.force;

import static org.junit.Assert.assertEquals;

import app.graph.Node;
import app.graph.NodeSet;
import app.layout.group.LabelSource;

import org.junit.Test;

public class InverseForceTest {
	/**
	 * Only owner reports labels, and every call returns a new set holding all the given labels.
	 */
	static LabelSource labels(Node owner, Node... labels) {
		return new LabelSource() {
			public boolean hasLabels(Node node) {
				return node == owner;
			}

			public NodeSet getLabels(Node node) {
				NodeSet set = new NodeSet();
				set.addAll(java.util.Arrays.asList(labels));
				return set;
			}

			public boolean isGrouped(Node node) {
				return false;
			}

			public NodeSet getGroupNodes(Node node) {
				return null;
			}
		};
	}

	private final LayoutGraph graph = new LayoutGraph();

	private final ForceFactory factory = new ForceFactory();

	private LayoutVertex vertex(double x, double y) {
		LayoutVertex vertex = new LayoutVertex(new Node(), x, y, 0, 10);
		graph.addVertex(vertex);
		return vertex;
	}

	/**
	 * Every vertex has radius 10, so right and below lie 20 from n, which is two radii.
	 */
	private final LayoutVertex n = vertex(0, 0), right = vertex(20, 0), below = vertex(0, -20), same = vertex(0, 0);

	private Point3 pull(LayoutVertex vertex, int exponent) {
		((InverseForce) factory.getNodeForce()).setExponent(exponent);
		return factory.getNodeForce().apply(vertex, new LayoutState(graph, null, 0, 1, 0), new Point3F(1, 1, 1));
	}

	@Test
	public void pullsTowardEachLabelByDistanceOverRadiusToTheExponent() {
		ForceFactory.setLabels(factory, labels(n.getNode(), right.getNode(), below.getNode(), same.getNode()));
		// (20 / 10) ^ exponent toward each label; the one at the same place is skipped
		int[] exponents = {1, 2, 3};
		double[] lengths = {2, 4, 8};
		for (int i = 0; i < exponents.length; i++) {
			Point3 f = pull(n, exponents[i]);
			// The pull toward right adds to x, and the pull toward below, at y -20, subtracts from
			// y. Both start from the accumulator's 1.
			assertEquals(1 + lengths[i], f.getX(), 1e-12);
			assertEquals(1 - lengths[i], f.getY(), 1e-12);
			assertEquals(1, f.getZ(), 0);
		}
	}

	@Test
	public void noLabelSourceOrNoLabelsLeavesTheAccumulator() {
		assertEquals(1, pull(n, 1).getX(), 0);
		ForceFactory.setLabels(factory, labels(n.getNode(), right.getNode()));
		// right is not the label owner, so its accumulator stays at 1 even with a source set.
		assertEquals(1, pull(right, 1).getX(), 0);
	}
}
