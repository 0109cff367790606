/*
 * The cells of the label grid that a node's label takes; its column and row are those of its first
 * cell, and it spans when it takes more than one cell.
 */
package app.layout.labels;

import java.util.List;

public class NodeLabelBox {
	private final List<BoxItem> items;

	public NodeLabelBox(List<BoxItem> items) {
		this.items = items;
	}

	public List<BoxItem> getItems() {
		return this.items;
	}

	public boolean isSpanning() {
		return this.items.size() > 1;
	}

	public NodeBox getNodeBox() {
		return this.items.get(0).getColumn();
	}

	public EdgeBox getEdgeBox() {
		return this.items.get(0).getRow();
	}
}
