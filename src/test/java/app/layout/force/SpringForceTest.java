/*
 * Checks SpanLayout, which binds vertices to the column and row sides of a label grid and pushes
 * them against the sides that bound them. The grid has x sides at 0, 100 and 200 and y sides at 0,
 * 50 and 100. Each box's last two numbers serve as the gaps at its start and end side. Fixed
 * vertices, and a layout without label info, get the accumulator back as passed. The forces
 * asserted for moved vertices do not include the accumulator's (1, 2, 3).
 */
package app.layout.force;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.graph.Node;
import app.graph.NodeList;
import app.layout.labels.BoxItem;
import app.layout.labels.EdgeBox;
import app.layout.labels.GraphLayoutInfo;
import app.layout.labels.NodeBox;
import app.layout.labels.NodeLabelBox;

import java.util.Arrays;

import org.junit.Test;

public class SpringForceTest {
	private final LayoutGraph graph = new LayoutGraph();

	private final NodeList columns = new NodeList(), rows = new NodeList();

	private final GraphLayoutInfo info = new GraphLayoutInfo(columns, rows);

	/**
	 * Columns cover 0..100 and 100..200, and rows cover 0..50 and 50..100. For example, side x 100
	 * has gap 7 as c1's start and 6 as c0's end.
	 */
	private final NodeBox c0 = new NodeBox(0, 0, 100, 5, 6), c1 = new NodeBox(1, 100, 100, 7, 8);

	private final EdgeBox r0 = new EdgeBox(0, 0, 50, 2, 3), r1 = new EdgeBox(1, 50, 50, 4, 1);

	private LayoutVertex vertex(double x, double y, double radius, BoxItem... items) {
		LayoutVertex vertex = new LayoutVertex(new Node(), x, y, 0, radius);
		graph.addVertex(vertex);
		if (items.length > 0) {
			info.put(vertex.getNode(), new NodeLabelBox(Arrays.asList(items)));
		}
		return vertex;
	}

	private final LayoutVertex box = vertex(50, 25, 10, new BoxItem(c0, r0));

	private final LayoutVertex across = vertex(100, 50, 2, new BoxItem(c0, r1), new BoxItem(c1, r1));

	private final LayoutVertex upright = vertex(100, 75, 20, new BoxItem(c1, r0), new BoxItem(c1, r1));

	private final LayoutVertex free = vertex(150, 80, 50);

	private final LayoutVertex corner = vertex(150, 70, 1, new BoxItem(c1, r1));

	/**
	 * Fills the shared column and row lists, so it runs once per test. The horizontal and vertical
	 * flags are set before the SpanLayout is built.
	 */
	private SpanLayout layout(GraphLayoutInfo labels) {
		columns.add(c0);
		columns.add(c1);
		rows.add(r0);
		rows.add(r1);
		across.setHorizontal(true);
		upright.setVertical(true);
		return new SpanLayout(labels, graph);
	}

	private Point3 push(SpanLayout layout, LayoutVertex vertex) {
		return layout.getForce().apply(vertex, new LayoutState(graph, null, 0, 1, 0), new Point3F(1, 2, 3));
	}

	@Test
	public void verticesArePushedAgainstTheSidesThatBoundThem() {
		SpanLayout layout = layout(info);
		// inside its box: a push of (gap / clearance) ^ 3 away from the far sides (gaps 7 and 4)
		Point3 f = push(layout, box);
		// Clearance 40 is the distance 50 from x 50 to side 100, less radius 10. Likewise, 15 is
		// the distance 25 to y 50, less 10.
		assertEquals(-Math.pow(7d / 40, 3), f.getX(), 1e-15);
		assertEquals(-Math.pow(4d / 15, 3), f.getY(), 1e-15);
		// on y side 1 against the others that start (corner, gap 4) and end (box, gap 3) there
		f = push(layout, across);
		// corner lies 20 below side y 50 with radius 1, and box lies 25 above it with radius 10.
		assertEquals(Math.pow(20 + 1 + 4, 3) - Math.pow(25 + 10 + 3, 3), f.getY(), 1e-9);
		assertEquals(0, f.getX(), 0);
		// on x side 1: corner (gap 7) and box (gap 6)
		f = push(layout, upright);
		// corner and box both lie 50 from side x 100, with radii 1 and 10.
		assertEquals(Math.pow(50 + 1 + 7, 3) - Math.pow(50 + 10 + 6, 3), f.getX(), 1e-9);
		assertEquals(0, f.getY() + f.getZ(), 0);
	}

	@Test
	public void fixedVerticesOrNoLabelsGetNothing() {
		box.setFixed(true);
		assertEquals(1, push(layout(info), box).getX(), 0);
		// Without label info, the accumulator's y of 2 comes back unchanged.
		assertEquals(2, push(new SpanLayout(null, graph), across).getY(), 0);
	}

	@Test
	public void spansBindToBoxSidesOrOuterSidesAndWidenTheGap() {
		LayoutVertex loose = vertex(0, 0, 1);
		loose.setHorizontal(true);
		SpanLayout layout = layout(info);
		XSide[] x = SpanLayout.xSides(layout);
		YSide[] y = SpanLayout.ySides(layout);
		assertSame(x[1], layout.spanOf(box).getEndX());
		// horizontal and vertical vertices take the side pair of their rows or columns only
		assertSame(y[2], layout.spanOf(across).getEndY());
		assertSame(x[1], layout.spanOf(upright).getStartX());
		// loose has no label box, so as a horizontal vertex it spans from the first y side to the
		// last.
		assertSame(y[0], layout.spanOf(loose).getStartY());
		assertSame(y[2], layout.spanOf(loose).getEndY());
		// free has no labels either and spans the outer sides, x 0 to 200 and y 0 to 100. It is
		// also listed at those sides.
		NodeSpan outer = layout.spanOf(free);
		assertSame(x[0], outer.getStartX());
		assertSame(y[2], outer.getEndY());
		assertTrue(x[2].endVertices().contains(free) && y[0].startVertices().contains(free));
		assertEquals(200, x[2].getPosition(), 0);
		// only the non-spanning box raises the gap to its radius
		assertEquals(10, SpanLayout.gap(layout), 0);
	}
}
