/*
 * Runs a factor step over a graph and checks the per-node factors it stores under
 * FactorConfig.EDGE_KEY.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeMap;
import app.layout.LayoutContext;
import app.layout.LayoutGraph;
import org.junit.Test;

public class FactorForceTest {
	private static NodeMap run(double factor, LayoutContext context) {
		new FactorConfig(factor).getStep().apply(null, new NodeStates(context, null));
		return context.getData(FactorConfig.EDGE_KEY);
	}

	@Test
	public void oneFactorPerComponent() {
		LayoutGraph graph = new LayoutGraph();
		Node a = new Node(), b = new Node(), single = new Node();
		graph.addEdge(new Edge(a, b));
		graph.addNode(single);
		Node chain = new Node();
		// Builds a 33-node chain; after the loop, chain is its last node, which is expected to
		// keep the given factor exactly.
		for (int i = 0; i < 32; i++) {
			Node next = new Node();
			graph.addEdge(new Edge(chain, next));
			chain = next;
		}
		LayoutContext context = new LayoutContext(graph);

		NodeMap factors = run(0.001, context);
		assertEquals(0.05, (Double) factors.get(a), 1e-12);
		assertEquals(0.05, (Double) factors.get(b), 1e-12);
		assertEquals(0.1, (Double) factors.get(single), 1e-12);
		assertEquals(0.001, (Double) factors.get(chain), 0);

		// A second run on the same context replaces the factor of a with the new one.
		assertEquals(0.07, (Double) run(0.07, context).get(a), 0);
	}

	@Test
	public void zeroFactorDoesNothing() {
		LayoutGraph graph = new LayoutGraph();
		graph.addNode(new Node());
		// With factor 0 the step stores no map, so the context returns null.
		assertNull(run(0, new LayoutContext(graph)));
	}
}
