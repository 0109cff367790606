/*
 * The span grid of a layout, built from its label grid: an x side at the left of each column and
 * one after the last, a y side at the top of each row and one after the last, and a NodeSpan for
 * each vertex of the graph, over its node's label box or over the outer sides without one. A
 * horizontal vertex gets the y-side-pair constructor, a vertical one the x-side-pair constructor,
 * so neither is recorded on its sides; every other vertex gets the label-box constructor, whose
 * spans widen the gap. Its SpringForce pushes vertices against their sides. Without a label grid
 * it has no sides and no spans, and the force adds nothing.
 */
package app.layout.force;

import app.graph.Node;
import app.layout.labels.BoxItem;
import app.layout.labels.EdgeBox;
import app.layout.labels.GraphLayoutInfo;
import app.layout.labels.NodeBox;
import app.layout.labels.NodeLabelBox;

import java.util.HashMap;
import java.util.Map;

public final class SpanLayout {
	private final GraphLayoutInfo labels;

	private final XSide[] xSides;

	private final YSide[] ySides;

	private double gap;

	private final Map<LayoutVertex, NodeSpan> spans = new HashMap<>();

	private final SpringForce force = new SpringForce(this);

	public SpanLayout(GraphLayoutInfo labelsIn, LayoutGraph graph) {
		this.labels = labelsIn;
		// Without a label grid, -1 columns and rows leave no sides.
		int columns = labelsIn == null ? -1 : labelsIn.getNodeBoxes().size();
		int rows = labelsIn == null ? -1 : labelsIn.getEdgeBoxes().size();
		this.xSides = new XSide[columns + 1];
		this.ySides = new YSide[rows + 1];

		for (int i = 0; i < this.xSides.length; i++) {
			NodeBox before = i > 0 ? labelsIn.getNodeBox(i - 1) : null;
			NodeBox after = i < columns ? labelsIn.getNodeBox(i) : null;
			double position = after != null ? after.getX() : before.getX() + before.getWidth();
			this.xSides[i] = new XSide(position, after == null ? 0d : after.getLeft(), before == null ? 0d : before.getRight());
		}

		for (int i = 0; i < this.ySides.length; i++) {
			EdgeBox before = i > 0 ? labelsIn.getEdgeBox(i - 1) : null;
			EdgeBox after = i < rows ? labelsIn.getEdgeBox(i) : null;
			double position = after != null ? after.getY() : before.getY() + before.getHeight();
			this.ySides[i] = new YSide(position, after == null ? 0d : after.getTopMargin(),
					before == null ? 0d : before.getBottomMargin());
		}

		if (labelsIn != null) {
			for (Node node : graph.getNodes()) {
				LayoutVertex vertex = graph.getVertex(node);
				NodeLabelBox box = (NodeLabelBox) labelsIn.get(node);
				boolean horizontal = vertex.isHorizontal();
				if (!horizontal && !vertex.isVertical()) {
					this.spans.put(vertex, new NodeSpan(this, vertex, box));
					continue;
				}

				// A horizontal vertex takes the y sides of its rows, a vertical one the x sides of
				// its columns: the first one's side and the side after the last.
				int first = 0;
				int last = (horizontal ? rows : columns) - 1;
				if (box != null) {
					first = Integer.MAX_VALUE;
					last = Integer.MIN_VALUE;
					for (BoxItem item : box.getItems()) {
						int index = horizontal ? item.getRow().getIndex() : item.getColumn().getIndex();
						first = Math.min(first, index);
						last = Math.max(last, index);
					}
				}

				this.spans.put(vertex, horizontal ? new NodeSpan(this, vertex, this.ySides[first], this.ySides[last + 1])
						: new NodeSpan(this, vertex, this.xSides[first], this.xSides[last + 1]));
			}
		}
	}

	/**
	 * The spring force over this span grid.
	 */
	public ForceFunction getForce() {
		return this.force;
	}

	NodeSpan spanOf(LayoutVertex vertex) {
		return this.spans.get(vertex);
	}

	static XSide[] xSides(SpanLayout owner) {
		return owner.xSides;
	}

	static YSide[] ySides(SpanLayout owner) {
		return owner.ySides;
	}

	static double gap(SpanLayout owner) {
		return owner.gap;
	}

	static void setGap(SpanLayout owner, double value) {
		owner.gap = value;
	}

	static GraphLayoutInfo labels(SpanLayout owner) {
		return owner.labels;
	}
}
