/*
 * The result of visiting a node.
 */
package app.layout.force;

import app.graph.Node;

public class NodeResult {
	private final Node node;

	NodeResult(Node node) {
		this.node = node;
	}

	public Node getNode() {
		return this.node;
	}
}
