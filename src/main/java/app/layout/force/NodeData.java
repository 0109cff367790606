/*
 * What a layouter keeps of a node: its state, whether it is active, and its weight as held in the
 * layouter's node map.
 */
package app.layout.force;

import app.graph.MutableNodeMap;
import app.graph.Node;

public class NodeData {
	private final Node node;

	private final NodeState state;

	private final boolean active;

	private final MutableNodeMap weights;

	public NodeData(Node node, NodeState state, boolean active, MutableNodeMap weights) {
		this.node = node;
		this.state = state;
		this.active = active;
		this.weights = weights;
	}

	public Node getNode() {
		return this.node;
	}

	public NodeState getState() {
		return this.state;
	}

	public boolean isActive() {
		return this.active;
	}

	public double getWeight() {
		return this.weights.getDouble(this.node);
	}
}
