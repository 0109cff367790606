/*
 * One cell of the label grid, at a column and a row.
 */
package app.layout.labels;

public class BoxItem {
	private final NodeBox column;

	private final EdgeBox row;

	public BoxItem(NodeBox column, EdgeBox row) {
		this.column = column;
		this.row = row;
	}

	public NodeBox getColumn() {
		return this.column;
	}

	public EdgeBox getRow() {
		return this.row;
	}
}
