/*
 * Where a node sits in the label grid: its column and its row, given directly or as the first
 * cell of a label box.
 */
package app.layout.force;

import app.layout.labels.EdgeBox;
import app.layout.labels.NodeBox;
import app.layout.labels.NodeLabelBox;

class NodePlacement {
	private final NodeBox nodeBox;

	private final EdgeBox edgeBox;

	NodePlacement(NodeBox nodeBox, EdgeBox edgeBox) {
		this.nodeBox = nodeBox;
		this.edgeBox = edgeBox;
	}

	NodePlacement(NodeLabelBox label) {
		this(label.getNodeBox(), label.getEdgeBox());
	}

	public NodeBox getNodeBox() {
		return this.nodeBox;
	}

	public EdgeBox getEdgeBox() {
		return this.edgeBox;
	}
}
