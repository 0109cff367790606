/*
 * A node's body in the force layout: its position, its radius, and whether it may move (fixed),
 * may be resized (locked) or moves only across a horizontal or vertical side.
 */
package app.layout.force;

import app.graph.Node;

public class LayoutVertex {
	private final Node node;

	private final MutablePoint3F position;

	private final double radius;

	private boolean fixed;

	private boolean locked;

	private boolean horizontal;

	private boolean vertical;

	public LayoutVertex(Node node, double x, double y, double z, double radius) {
		this.node = node;
		this.position = new Point3F(x, y, z);
		this.radius = radius;
	}

	public Node getNode() {
		return this.node;
	}

	public MutablePoint3F getPosition() {
		return this.position;
	}

	public double getX() {
		return this.position.getX();
	}

	public double getY() {
		return this.position.getY();
	}

	public double getZ() {
		return this.position.getZ();
	}

	public double getRadius() {
		return this.radius;
	}

	public boolean isFixed() {
		return this.fixed;
	}

	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isHorizontal() {
		return this.horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public boolean isVertical() {
		return this.vertical;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}
}
