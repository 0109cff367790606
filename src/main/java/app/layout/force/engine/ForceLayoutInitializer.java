/*
 * Sets up a force layout run on a layout context: the graph of the context, which a force layout
 * builds as a force LayoutGraph, and fresh node states over it.
 */
package app.layout.force.engine;

import app.layout.LayoutContext;
import app.layout.force.LayoutGraph;
import app.layout.force.NodeStates;

public class ForceLayoutInitializer {
	private LayoutGraph graph;

	private NodeStates states;

	public void initialize(LayoutContext context) {
		this.graph = (LayoutGraph) context.getGraph();
		this.states = new NodeStates(context, this.graph);
	}

	public LayoutGraph getGraph() {
		return this.graph;
	}

	public NodeStates getStates() {
		return this.states;
	}
}
