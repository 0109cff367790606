/*
 * One column of the label grid: its index, x, width and the margins kept free inside it on the
 * left and right.
 */
package app.layout.labels;

public class NodeBox {
	private final int index;

	private final double x;

	private final double width;

	private final double left;

	private final double right;

	public NodeBox(int index, double x, double width, double left, double right) {
		this.index = index;
		this.x = x;
		this.width = width;
		this.left = left;
		this.right = right;
	}

	public int getIndex() {
		return this.index;
	}

	public double getX() {
		return this.x;
	}

	public double getWidth() {
		return this.width;
	}

	public double getLeft() {
		return this.left;
	}

	public double getRight() {
		return this.right;
	}
}
