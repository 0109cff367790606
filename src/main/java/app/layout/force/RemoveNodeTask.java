/*
 * A node removed from the graph, scheduled by ForceGraphListener: when run, the node is removed
 * from the listener's layout graph with its edges.
 */
package app.layout.force;

import app.graph.Node;

final class RemoveNodeTask implements Runnable {
	private final ForceGraphListener listener;

	private final Node node;

	RemoveNodeTask(ForceGraphListener listener, Node node) {
		this.listener = listener;
		this.node = node;
	}

	public void run() {
		ForceGraphListener.graphOf(this.listener).removeNode(this.node);
	}
}
