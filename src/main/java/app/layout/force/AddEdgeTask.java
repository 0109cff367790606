/*
 * An edge added to the graph, scheduled by ForceGraphListener: when run, the edge is added to the
 * listener's layout graph.
 */
package app.layout.force;

import app.graph.Edge;

final class AddEdgeTask implements Runnable {
	private final ForceGraphListener listener;

	private final Edge edge;

	AddEdgeTask(ForceGraphListener listener, Edge edge) {
		this.listener = listener;
		this.edge = edge;
	}

	public void run() {
		ForceGraphListener.graphOf(this.listener).addEdge(this.edge);
	}
}
