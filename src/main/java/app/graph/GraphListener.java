/*
 * Told of each change to a graph.
 */
package app.graph;

public interface GraphListener {
	void onGraphEvent(GraphEvent event);
}
