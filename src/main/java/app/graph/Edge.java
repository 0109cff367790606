/*
 * A directed edge between two nodes; it shows in their edge lists only while it is linked.
 */
package app.graph;

public class Edge {
	private final Node source;

	private final Node target;

	public Edge(Node source, Node target) {
		this.source = source;
		this.target = target;
	}

	public Node getSource() {
		return this.source;
	}

	public Node getTarget() {
		return this.target;
	}

	public Node target() {
		return this.target;
	}

	/**
	 * The source's next outgoing edge after this one, or null at the end or when unlinked.
	 */
	public Edge nextOutEdge() {
		int index = this.source.outEdges.indexOf(this);
		return (index < 0 || index + 1 >= this.source.outEdges.size()) ? null : this.source.outEdges.get(index + 1);
	}

	public void link() {
		if (!this.source.outEdges.contains(this)) {
			this.source.outEdges.add(this);
			this.target.inEdges.add(this);
		}
	}

	public void unlink() {
		this.source.outEdges.remove(this);
		this.target.inEdges.remove(this);
	}
}
