/*
 * Computes a node's force for the running step into the result, which is returned.
 */
package app.layout.force;

public interface Calculator {
	Point3 calculate(NodeData data, LayoutState step, MutablePoint3F result);
}
