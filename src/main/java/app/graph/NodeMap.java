/*
 * Read access to values kept per key (a node, an edge or any other object).
 */
package app.graph;

public interface NodeMap {
	Object get(Object key);
}
