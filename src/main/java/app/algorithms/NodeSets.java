/*
 * Splits a layout's nodes into node sets.
 */
package app.algorithms;

import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeSet;
import app.layout.LayoutContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NodeSets {
	private NodeSets() {
	}

	/**
	 * The connected components of the context's graph, edges taken in both directions, each in the
	 * order its nodes were reached.
	 */
	public static NodeSet[] split(LayoutContext context) {
		List<NodeSet> components = new ArrayList<>();
		Set<Node> seen = new HashSet<>();
		NodeIterator nodes = context.nodeIterator();
		while (nodes.ok()) {
			Node start = nodes.node();
			nodes.next();
			if (!seen.add(start)) {
				continue;
			}
			NodeSet component = new NodeSet();
			component.add(start);
			for (int i = 0; i < component.size(); i++) {
				NodeIterator neighbors = component.get(i).getNeighbors();
				while (neighbors.ok()) {
					if (seen.add(neighbors.node())) {
						component.add(neighbors.node());
					}
					neighbors.next();
				}
			}
			components.add(component);
		}
		return components.toArray(new NodeSet[0]);
	}
}
