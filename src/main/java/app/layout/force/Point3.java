/*
 * Read access to a point or vector in three dimensions.
 */
package app.layout.force;

public interface Point3 {
	double getX();

	double getY();

	double getZ();
}
