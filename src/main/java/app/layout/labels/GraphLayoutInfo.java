/*
 * The label grid of a layout: its columns (node boxes), its rows (edge boxes), and each node's
 * label box as a node map. A context holds it under NODE_LABEL_KEY.
 */
package app.layout.labels;

import app.graph.MutableNodeMap;
import app.graph.NodeList;
import app.graph.NodeMap;
import app.layout.LayoutContext;

public class GraphLayoutInfo extends MutableNodeMap {
	public static final Object NODE_LABEL_KEY = "NODE_LABEL_KEY";

	private final NodeList nodeBoxes;

	private final NodeList edgeBoxes;

	public GraphLayoutInfo(NodeList nodeBoxes, NodeList edgeBoxes) {
		this.nodeBoxes = nodeBoxes;
		this.edgeBoxes = edgeBoxes;
	}

	/**
	 * The grid the context holds under NODE_LABEL_KEY, or null when it holds none.
	 */
	public static GraphLayoutInfo create(LayoutContext context) {
		NodeMap labels = context.getData(NODE_LABEL_KEY);
		return labels instanceof GraphLayoutInfo ? (GraphLayoutInfo) labels : null;
	}

	public NodeList getNodeBoxes() {
		return this.nodeBoxes;
	}

	public NodeList getEdgeBoxes() {
		return this.edgeBoxes;
	}

	public NodeBox getNodeBox(int index) {
		return (NodeBox) this.nodeBoxes.get(index);
	}

	public EdgeBox getEdgeBox(int index) {
		return (EdgeBox) this.edgeBoxes.get(index);
	}
}
