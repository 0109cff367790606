/*
 * The graph being laid out: its nodes, and its edges as linked into their nodes.
 */
package app.layout;

import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeSet;

public class LayoutGraph {
	private final NodeSet nodes = new NodeSet();

	public NodeSet getNodes() {
		return this.nodes;
	}

	public void addNode(Node node) {
		if (!this.nodes.contains(node)) {
			this.nodes.add(node);
		}
	}

	/**
	 * Adds the edge's end nodes where missing and links the edge into them.
	 */
	public void addEdge(Edge edge) {
		addNode(edge.getSource());
		addNode(edge.getTarget());
		edge.link();
	}

	/**
	 * Takes the node out with every edge at it.
	 */
	public void removeNode(Node node) {
		node.unlink();
		this.nodes.remove(node);
	}

	public void removeEdge(Edge edge) {
		edge.unlink();
	}
}
