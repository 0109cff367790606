/*
 * Cursor over a fixed sequence of nodes: ok() tells whether node() may be read, next() moves on.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

public class NodeIterator {
	private final List<Node> nodes;

	private int index;

	public NodeIterator(List<Node> nodes) {
		this.nodes = new ArrayList<>(nodes);
	}

	public boolean ok() {
		return this.index < this.nodes.size();
	}

	public Node node() {
		return this.nodes.get(this.index);
	}

	public void next() {
		this.index++;
	}
}
