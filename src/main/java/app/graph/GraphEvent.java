/*
 * A change to a graph: a numeric type and the node or edge it concerns.
 */
package app.graph;

public class GraphEvent {
	private final int type;

	private final Object value;

	public GraphEvent(int type, Object value) {
		this.type = type;
		this.value = value;
	}

	public int getType() {
		return this.type;
	}

	public Object getValue() {
		return this.value;
	}
}
