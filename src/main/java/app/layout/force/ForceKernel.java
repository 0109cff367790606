/*
 * Contract for a named function that maps a value to a degree and checks whether a value is valid.
 */
package app.layout.force;

public interface ForceKernel {
	double degree(double value);

	String name();

	boolean isValid(double value);
}
