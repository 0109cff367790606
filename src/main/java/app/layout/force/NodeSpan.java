/*
 * Binds a layout vertex to the sides of a grid that bound it, in one of three modes set by the
 * constructor used. The modes are a pair of x sides, a pair of y sides, or both pairs taken from a
 * label box. Only the label-box constructor records the vertex on its sides as a start or end, and
 * it may widen the owner's gap. Getters expose the sides for force functions such as SpringForce.
 */
package app.layout.force;

import app.layout.labels.BoxItem;
import app.layout.labels.NodeLabelBox;

import java.util.Iterator;

final class NodeSpan {
	public static final byte MODE_X_SIDES = 0;

	public static final byte MODE_Y_SIDES = 1;

	public static final byte MODE_LABEL_BOX = 2;

	private final LayoutVertex node;

	private XSide startX;

	private XSide endX;

	private YSide startY;

	private YSide endY;

	private final byte mode;

	private final SpanLayout owner;

	NodeSpan(SpanLayout ownerIn, LayoutVertex nodeIn, XSide startIn, XSide endIn) {
		super();
		this.owner = ownerIn;
		this.startX = startIn;
		this.endX = endIn;
		this.node = nodeIn;
		this.mode = MODE_X_SIDES;
	}

	NodeSpan(SpanLayout ownerIn, LayoutVertex nodeIn, YSide startIn, YSide endIn) {
		super();
		this.owner = ownerIn;
		this.startY = startIn;
		this.endY = endIn;
		this.node = nodeIn;
		this.mode = MODE_Y_SIDES;
	}

	/**
	 * Sides come from the owner's side arrays, which hold one more entry than there are columns or
	 * rows. A box covering columns 2 to 4 starts at x side 2 and ends at x side 5. The indices
	 * come from the extreme column and row over the box's items, so the box is expected to hold at
	 * least one item.
	 */
	NodeSpan(SpanLayout ownerIn, LayoutVertex nodeIn, NodeLabelBox labelBox) {
		super();
		this.owner = ownerIn;
		this.node = nodeIn;
		this.mode = MODE_LABEL_BOX;
		if (labelBox != null) {
			int minColumn = Integer.MAX_VALUE;
			int maxColumn = Integer.MIN_VALUE;
			int minRow = Integer.MAX_VALUE;
			int maxRow = Integer.MIN_VALUE;
			Iterator<BoxItem> iter = labelBox.getItems().iterator();
			while (iter.hasNext()) {
				BoxItem item = iter.next();
				int column = item.getColumn().getIndex();
				minColumn = Math.min(minColumn, column);
				maxColumn = Math.max(maxColumn, column);
				int row = item.getRow().getIndex();
				minRow = Math.min(minRow, row);
				maxRow = Math.max(maxRow, row);
			}

			this.startX = SpanLayout.xSides(ownerIn)[minColumn];
			this.endX = SpanLayout.xSides(ownerIn)[maxColumn + 1];
			this.startY = SpanLayout.ySides(ownerIn)[minRow];
			this.endY = SpanLayout.ySides(ownerIn)[maxRow + 1];
			// A box that does not span raises the owner's gap so it is at least this vertex's
			// radius.
			if (!labelBox.isSpanning()) {
				SpanLayout.setGap(ownerIn, Math.max(SpanLayout.gap(ownerIn), nodeIn.getRadius()));
			}
		}
		else {
			// Without a label box, the vertex spans from the first to the last side on each axis.
			this.startX = SpanLayout.xSides(ownerIn)[0];
			this.endX = SpanLayout.xSides(ownerIn)[SpanLayout.xSides(ownerIn).length - 1];
			this.startY = SpanLayout.ySides(ownerIn)[0];
			this.endY = SpanLayout.ySides(ownerIn)[SpanLayout.ySides(ownerIn).length - 1];
		}

		// Each of the four sides records this vertex as one that starts or ends there.
		this.startX.registerStart(nodeIn);
		this.endX.registerEnd(nodeIn);
		this.startY.registerStart(nodeIn);
		this.endY.registerEnd(nodeIn);
	}

	public boolean isXSides() {
		return this.mode == MODE_X_SIDES;
	}

	public boolean isYSides() {
		return this.mode == MODE_Y_SIDES;
	}

	public LayoutVertex getNode() {
		return this.node;
	}

	public YSide getEndY() {
		return this.endY;
	}

	public XSide getStartX() {
		return this.startX;
	}

	public XSide getEndX() {
		return this.endX;
	}

	public YSide getStartY() {
		return this.startY;
	}
}
