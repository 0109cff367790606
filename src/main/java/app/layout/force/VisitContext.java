/*
 * One visit of a layout over its graph: the layout context it works on, a result for each node or
 * edge visited, and the cleanups to run when the visit ends.
 */
package app.layout.force;

import app.graph.Edge;
import app.graph.Node;
import app.layout.LayoutContext;

import java.util.ArrayList;
import java.util.List;

public class VisitContext {
	private final LayoutContext layoutContext;

	private final List<Runnable> cleanups = new ArrayList<>();

	public VisitContext(LayoutContext layoutContext) {
		this.layoutContext = layoutContext;
	}

	public LayoutContext getLayoutContext() {
		return this.layoutContext;
	}

	public NodeResult forNode(Node node) {
		return new NodeResult(node);
	}

	public EdgeResult forEdge(Edge edge) {
		return new EdgeResult(edge);
	}

	public void addCleanup(Runnable cleanup) {
		this.cleanups.add(cleanup);
	}

	/**
	 * Ends the visit: runs each cleanup once, in the order added.
	 */
	public void end() {
		List<Runnable> pending = new ArrayList<>(this.cleanups);
		this.cleanups.clear();
		for (Runnable cleanup : pending) {
			cleanup.run();
		}
	}
}
