/*
 * A side of the span grid at an x coordinate, between two columns of the label grid.
 */
package app.layout.force;

final class XSide extends Side {
	XSide(double position, double start, double end) {
		super(position, start, end);
	}
}
