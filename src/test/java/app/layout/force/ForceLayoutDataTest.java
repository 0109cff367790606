/*
 * Checks that ForceLayoutData reads a label grid from the GraphLayoutInfo stored under
 * NODE_LABEL_KEY, places each node in a column and row, and judges whether a node fits its cell.
 * The data helper fills the grid around a chosen second column, places four nodes and builds the
 * data last. Later setNodeBox calls on the same context change the stability answers. Without a
 * grid every query answers null and the layout counts as stable.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.geom.Rectangle2D;
import app.graph.Node;
import app.graph.NodeList;
import app.graph.NodeSet;
import app.layout.LayoutContext;
import app.layout.LayoutGraph;
import app.layout.group.LabelSource;
import app.layout.labels.*;
import java.util.Arrays;
import org.junit.Test;

public class ForceLayoutDataTest {
	private final LayoutContext context = new LayoutContext(new LayoutGraph());
	private final Node a = new Node(), g = new Node(), b = new Node(), d = new Node();
	private final NodeBox c0 = new NodeBox(0, 0, 30, 5, 5);
	/**
	 * These boxes take 0..30, 0..40 and 40..60, and the trailing fives act as the margins at both
	 * ends.
	 */
	private final EdgeBox r0 = new EdgeBox(0, 0, 40, 5, 5), r1 = new EdgeBox(1, 40, 20, 5, 5);

	// g is grouped with a (labelled), d with b (unlabelled)
	private final LabelSource groups = new LabelSource() {
		public boolean hasLabels(Node n) { return false; }
		public NodeSet getLabels(Node n) { return null; }
		public boolean isGrouped(Node n) { return n == g || n == d; }
		public NodeSet getGroupNodes(Node n) {
			NodeSet set = new NodeSet();
			set.add(n == g ? a : b);
			return set;
		}
	};

	private ForceLayoutData data(NodeBox c1) {
		NodeList cols = new NodeList(), rows = new NodeList();
		cols.add(c0);
		cols.add(c1);
		rows.add(r0);
		rows.add(r1);
		GraphLayoutInfo info = new GraphLayoutInfo(cols, rows);
		// Only a gets an explicit label box, in c1 and r0. The other placements come from grouping
		// or position.
		info.put(a, new NodeLabelBox(Arrays.asList(new BoxItem(c1, r0))));
		context.addDataProvider(GraphLayoutInfo.NODE_LABEL_KEY, info);
		for (Node n : new Node[] {a, g, b, d}) {
			context.getGraph().addNode(n);
		}
		context.setNodeBox(a, 35, 5, 10, 30);
		context.setNodeBox(b, 25, 45, 10, 10); // centre x 30: first x of column 1
		context.setNodeBox(d, 95, 95, 10, 10); // in no box
		return new ForceLayoutData(context, groups);
	}

	private static void assertRect(double x, double y, double w, double h, Rectangle2D r) {
		assertArrayEquals(new double[] {x, y, w, h}, new double[] {r.getX(), r.getY(), r.getWidth(), r.getHeight()}, 1e-9);
	}

	private void assertPlacement(NodeBox col, EdgeBox row, NodePlacement p) {
		assertSame(col, p.getNodeBox());
		assertSame(row, p.getEdgeBox());
	}

	@Test
	public void gridData() {
		NodeBox c1 = new NodeBox(1, 30, 20, 5, 5);
		ForceLayoutData data = data(c1);
		// Columns 0..30 and 30..50 and rows 0..40 and 40..60 give a grid 50 wide and 60 high.
		assertRect(0, 0, 50, 60, data.getBounds());
		assertPlacement(c1, r0, data.getPlacement(a));
		assertPlacement(c1, r0, data.getPlacement(g));
		assertPlacement(c1, r1, data.getPlacement(b));
		// d is grouped with b, which has no label box, and d lies outside every cell. Even so, it
		// is placed at c0, r0 and not in b's cell.
		assertPlacement(c0, r0, data.getPlacement(d));
		// This is c1's 30..50 and r0's 0..40, each less its margins of 5, which here coincides
		// with a's node box.
		assertRect(35, 5, 10, 30, data.getNodeBounds(a));
		assertNull(data.getNodeBounds(b));
		assertTrue(data.isStable());
	}

	@Test
	public void stability() {
		ForceLayoutData data = data(new NodeBox(1, 30, 20, 5, 5));
		context.setNodeBox(a, 32, 2, 10, 30); // in the left and top margins
		// a now spans 32..42. That is inside column 30..50 but within its left margin, so x is
		// stable only when the argument leaves margins out.
		assertTrue(data.isXStable(false));
		assertFalse(data.isXStable(true));
		assertTrue(data.isYStable(false));
		assertFalse(data.isYStable(true));
		assertFalse(data.isStable());
		context.setNodeBox(a, 35, 5, 20, 30); // past the column's right side
		assertFalse(data.isXStable(false));
		context.setNodeBox(a, 35, 5, 10, 36); // past the row's bottom
		assertFalse(data.isYStable(false));

		// A second column starting at 31 leaves a one-unit gap after c0. x is reported unstable
		// even though a's 35..45 lies inside 31..51.
		assertFalse(data(new NodeBox(1, 31, 20, 5, 5)).isXStable(false)); // gap
		data = data(new NodeBox(1, 30, 20, 12, 12)); // margins exceed the width
		assertTrue(data.isXStable(false));
		assertFalse(data.isXStable(true));
		// The inner range 42..38 is inverted, so it collapses to width 0 at the column's midpoint
		// 40.
		assertRect(40, 5, 0, 30, data.getNodeBounds(a));
		assertRect(30, 5, 0, 30, data(new NodeBox(1, 30, 0, 0, 0)).getNodeBounds(a)); // empty column
	}

	@Test
	public void withoutLabelGrid() {
		context.getGraph().addNode(a);
		ForceLayoutData data = new ForceLayoutData(context, groups);
		assertNull(data.getBounds());
		assertNull(data.getPlacement(a));
		assertNull(data.getNodeBounds(a));
		assertTrue(data.isStable());
	}
}
