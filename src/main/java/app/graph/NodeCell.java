/*
 * One place in a node set; next and previous give the neighbouring places, or null at the ends.
 */
package app.graph;

public class NodeCell {
	private final NodeSet owner;

	private final int index;

	NodeCell(NodeSet owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	public Object getInfo() {
		return this.owner.get(this.index);
	}

	public NodeCell next() {
		return this.index + 1 < this.owner.size() ? new NodeCell(this.owner, this.index + 1) : null;
	}

	public NodeCell previous() {
		return this.index > 0 ? new NodeCell(this.owner, this.index - 1) : null;
	}
}
