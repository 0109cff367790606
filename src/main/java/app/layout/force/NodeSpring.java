/*
 * The horizontal spring of a grid column: it starts at the column's x, is as long as its width and
 * must at least hold the column's left and right margins.
 */
package app.layout.force;

import app.layout.labels.NodeBox;

class NodeSpring implements Spring {
	private final NodeBox box;

	NodeSpring(NodeBox box) {
		this.box = box;
	}

	public double getPosition() {
		return this.box.getX();
	}

	public double getLength() {
		return this.box.getWidth();
	}

	public double getLimit() {
		return this.box.getLeft() + this.box.getRight();
	}
}
