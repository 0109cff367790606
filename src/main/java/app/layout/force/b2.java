/*
 * An edge added to the graph, scheduled by ForceGraphListener: when run, the edge is added to the
 * listener's layout graph.
 */
package app.layout.force;

import app.graph.Edge;

final class b2 implements Runnable {
	private final ForceGraphListener listener;

	private final Edge edge;

	b2(ForceGraphListener listener, Edge edge) {
		this.listener = listener;
		this.edge = edge;
	}

	public void run() {
		ForceGraphListener.graphOf(this.listener).addEdge(this.edge);
	}
}
