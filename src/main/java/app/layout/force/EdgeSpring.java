/*
 * The vertical spring of a grid row: it starts at the row's y, is as long as its height and must
 * at least hold the row's top and bottom margins.
 */
package app.layout.force;

import app.layout.labels.EdgeBox;

class EdgeSpring implements Spring {
	private final EdgeBox box;

	EdgeSpring(EdgeBox box) {
		this.box = box;
	}

	public double getPosition() {
		return this.box.getY();
	}

	public double getLength() {
		return this.box.getHeight();
	}

	public double getLimit() {
		return this.box.getTopMargin() + this.box.getBottomMargin();
	}
}
