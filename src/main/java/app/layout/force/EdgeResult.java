/*
 * The result of visiting an edge.
 */
package app.layout.force;

import app.graph.Edge;

public class EdgeResult {
	private final Edge edge;

	EdgeResult(Edge edge) {
		this.edge = edge;
	}

	public Edge getEdge() {
		return this.edge;
	}
}
