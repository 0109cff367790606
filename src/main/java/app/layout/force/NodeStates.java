/*
 * The per-node states of a layout: each node's vertex in the graph and its mass and size, a node
 * first asked for starting with mass 1 and size 0.
 */
package app.layout.force;

import app.graph.Node;
import app.layout.LayoutContext;

import java.util.HashMap;
import java.util.Map;

public class NodeStates {
	private final LayoutContext context;

	private final LayoutGraph graph;

	private final Map<Node, NodeState> states = new HashMap<>();

	public NodeStates(LayoutContext context, LayoutGraph graph) {
		this.context = context;
		this.graph = graph;
	}

	public LayoutContext getContext() {
		return this.context;
	}

	public LayoutVertex getVertex(Node node) {
		return this.graph.getVertex(node);
	}

	public NodeState getState(Node node) {
		return this.states.computeIfAbsent(node, key -> new NodeState(1d, 0d));
	}
}
