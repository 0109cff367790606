/*
 * Scaling of a layout step's time for the force calculators.
 */
package app.layout.force;

final class ForceMath {
	private ForceMath() {
	}

	/**
	 * The time multiplied by the calculator's whole-number scale.
	 */
	static double scaled(double time, int scale) {
		return time * scale;
	}
}
