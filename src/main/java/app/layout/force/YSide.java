/*
 * A side of the span grid at a y coordinate, between two rows of the label grid.
 */
package app.layout.force;

final class YSide extends Side {
	YSide(double position, double start, double end) {
		super(position, start, end);
	}
}
