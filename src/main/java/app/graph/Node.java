/*
 * A graph node: keeps its outgoing and incoming edges in the order they were linked.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
	final List<Edge> outEdges = new ArrayList<>();

	final List<Edge> inEdges = new ArrayList<>();

	public Edge firstOutEdge() {
		return this.outEdges.isEmpty() ? null : this.outEdges.get(0);
	}

	/**
	 * The nodes at the other end of every outgoing and incoming edge, each once.
	 */
	public NodeIterator getNeighbors() {
		NodeSet neighbors = new NodeSet();
		for (Edge edge : this.outEdges) {
			if (!neighbors.contains(edge.target())) {
				neighbors.add(edge.target());
			}
		}
		for (Edge edge : this.inEdges) {
			if (!neighbors.contains(edge.getSource())) {
				neighbors.add(edge.getSource());
			}
		}
		return neighbors.nodes();
	}

	/**
	 * Unlinks every edge that starts or ends here.
	 */
	public void unlink() {
		for (Edge edge : new ArrayList<>(this.outEdges)) {
			edge.unlink();
		}
		for (Edge edge : new ArrayList<>(this.inEdges)) {
			edge.unlink();
		}
	}
}
