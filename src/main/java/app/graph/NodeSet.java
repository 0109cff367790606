/*
 * An ordered list of nodes that can also be walked through a node cursor or through cells.
 */
package app.graph;

import java.util.ArrayList;

public class NodeSet extends ArrayList<Node> {
	public NodeSet() {
	}

	/**
	 * Takes the nodes that the cursor has left, in its order.
	 */
	public NodeSet(NodeIterator nodes) {
		while (nodes.ok()) {
			add(nodes.node());
			nodes.next();
		}
	}

	public NodeIterator nodes() {
		return new NodeIterator(this);
	}

	public NodeIterator nodeCursor() {
		return nodes();
	}

	public Node first() {
		return isEmpty() ? null : get(0);
	}

	public NodeCell firstCell() {
		return isEmpty() ? null : new NodeCell(this, 0);
	}

	public NodeCell lastCell() {
		return isEmpty() ? null : new NodeCell(this, size() - 1);
	}
}
