/*
 * Numeric helpers for the force functions.
 */
package app.layout.force;

final class MathUtil {
	private MathUtil() {
	}

	/**
	 * base raised to a whole exponent by repeated multiplication; a negative exponent gives the
	 * inverse.
	 */
	static double pow(double base, int exponent) {
		double result = 1d;
		for (int i = Math.abs(exponent); i > 0; i--) {
			result *= base;
		}
		return exponent < 0 ? 1d / result : result;
	}
}
