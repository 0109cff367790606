/*
 * A direction in the plane that can be scaled to unit length in place.
 */
package app.geom;

public class Vector2D {
	private double x;

	private double y;

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * A zero vector has no direction and stays zero.
	 */
	public void normalize() {
		double length = Math.sqrt(this.x * this.x + this.y * this.y);
		if (length > 0d) {
			this.x /= length;
			this.y /= length;
		}
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}
}
