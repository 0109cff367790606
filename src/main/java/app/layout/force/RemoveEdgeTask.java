/*
 * An edge removed from the graph, scheduled by ForceGraphListener: when run, the edge is removed
 * from the listener's layout graph.
 */
package app.layout.force;

import app.graph.Edge;

final class RemoveEdgeTask implements Runnable {
	private final ForceGraphListener listener;

	private final Edge edge;

	RemoveEdgeTask(ForceGraphListener listener, Edge edge) {
		this.listener = listener;
		this.edge = edge;
	}

	public void run() {
		ForceGraphListener.graphOf(this.listener).removeEdge(this.edge);
	}
}
