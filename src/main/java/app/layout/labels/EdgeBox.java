/*
 * One row of the label grid: its index, y, height and the margins kept free inside it at the top
 * and bottom.
 */
package app.layout.labels;

public class EdgeBox {
	private final int index;

	private final double y;

	private final double height;

	private final double topMargin;

	private final double bottomMargin;

	public EdgeBox(int index, double y, double height, double topMargin, double bottomMargin) {
		this.index = index;
		this.y = y;
		this.height = height;
		this.topMargin = topMargin;
		this.bottomMargin = bottomMargin;
	}

	public int getIndex() {
		return this.index;
	}

	public double getY() {
		return this.y;
	}

	public double getHeight() {
		return this.height;
	}

	public double getTopMargin() {
		return this.topMargin;
	}

	public double getBottomMargin() {
		return this.bottomMargin;
	}
}
