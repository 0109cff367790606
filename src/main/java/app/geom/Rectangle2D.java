/*
 * An axis-parallel rectangle given by its upper-left corner and its size.
 */
package app.geom;

public class Rectangle2D {
	private final double x;

	private final double y;

	private final double width;

	private final double height;

	public Rectangle2D(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getWidth() {
		return this.width;
	}

	public double getHeight() {
		return this.height;
	}
}
