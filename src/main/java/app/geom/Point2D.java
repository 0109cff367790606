/*
 * A point in the plane.
 */
package app.geom;

/**
 * Immutable: both coordinates are final and can be read as fields or through the getters.
 */
public class Point2D {
	public final double x;

	public final double y;

	public Point2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}
}
