/*
 * How an edge is laid out: its width.
 */
package app.layout.force;

public class EdgeLayout {
	private final double width;

	public EdgeLayout(double width) {
		this.width = width;
	}

	public double getWidth() {
		return this.width;
	}
}
