/*
 * A node added to the graph, scheduled by ForceGraphListener: when run, the node is added to the
 * listener's layout graph.
 */
package app.layout.force;

import app.graph.Node;

final class AddNodeTask implements Runnable {
	private final ForceGraphListener listener;

	private final Node node;

	AddNodeTask(ForceGraphListener listener, Node node) {
		this.listener = listener;
		this.node = node;
	}

	public void run() {
		ForceGraphListener.graphOf(this.listener).addNode(this.node);
	}
}
