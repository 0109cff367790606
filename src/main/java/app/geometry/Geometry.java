/*
 * Plane geometry helpers.
 */
package app.geometry;

import java.awt.geom.Line2D;

public final class Geometry {
	private Geometry() {
	}

	/**
	 * Whether the segment from (x1, y1) to (x2, y2) meets the box from (minX, minY) to (maxX, maxY).
	 */
	public static boolean intersects(double minX, double minY, double maxX, double maxY, double x1, double y1, double x2,
			double y2) {
		return new Line2D.Double(x1, y1, x2, y2).intersects(minX, minY, maxX - minX, maxY - minY);
	}
}
