/*
 * The graph being laid out with a body for each node and a layout for each edge.
 */
package app.layout.force;

import app.graph.Edge;
import app.graph.Node;

import java.util.HashMap;
import java.util.Map;

public class LayoutGraph extends app.layout.LayoutGraph {
	private final Map<Node, LayoutVertex> vertices = new HashMap<>();

	private final Map<Edge, EdgeLayout> edgeLayouts = new HashMap<>();

	/**
	 * Adds the vertex's node to the graph, with the vertex as its body.
	 */
	public void addVertex(LayoutVertex vertex) {
		addNode(vertex.getNode());
		this.vertices.put(vertex.getNode(), vertex);
	}

	public LayoutVertex getVertex(Node node) {
		return this.vertices.get(node);
	}

	public void addEdge(Edge edge, double width) {
		addEdge(edge);
		this.edgeLayouts.put(edge, new EdgeLayout(width));
	}

	/**
	 * An edge added without a width has width 0.
	 */
	public EdgeLayout getEdgeLayout(Edge edge) {
		EdgeLayout layout = this.edgeLayouts.get(edge);
		return layout == null ? new EdgeLayout(0d) : layout;
	}
}
