/*
 * A force on one vertex, written into the accumulator, which is returned.
 */
package app.layout.force;

public interface ForceFunction {
	Point3 apply(LayoutVertex vertex, LayoutState state, MutablePoint3F accumulator);
}
