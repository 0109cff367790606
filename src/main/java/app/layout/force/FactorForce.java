/*
 * Computes a per-node factor from the size of the node set each node falls in, after
 * NodeSets.split divides the context's nodes into sets. The values go into a node map registered
 * on the context under FactorConfig.EDGE_KEY. Nothing happens when the configured factor is zero.
 */
package app.layout.force;

import app.algorithms.NodeSets;
import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeSet;
import app.graph.MutableNodeMap;
import app.layout.LayoutContext;
import app.table.KeyEntry;

class FactorForce implements LayoutStep {
	private static final long hashSeed;

	static {
		hashSeed = KeyEntry.intern(-3962953731890885855L, -5940242002047125469L, null)
				.mixKey(258503192285488L);
	}

	private final FactorConfig owner;

	private double scale;

	FactorForce(FactorConfig ownerIn) {
		super();
		this.owner = ownerIn;
		this.scale = 0.1d;
	}

	@Override
	public void apply(LayoutState layoutState, NodeStates nodeStates) {
		if (FactorConfig.getFactor(this.owner) == 0d) {
			return;
		}

		LayoutContext context = nodeStates.getContext();
		MutableNodeMap weights = context.createNodeMap();
		context.addDataProvider(FactorConfig.EDGE_KEY, weights);
		NodeSet[] components = NodeSets.split(context);

		int i = 0;
		while (i < components.length) {
			NodeSet component = components[i];
			NodeIterator nodes = component.nodes();
			while (nodes.ok()) {
				Node node = nodes.node();
				weights.setDouble(node, factorFor(component.size()));
				nodes.next();
			}

			i++;
		}
	}

	double factorFor(int nodeCount) {
		long key = hashSeed ^ 0x6118384cb9d4L;

		// Small sets get scale / nodeCount, never less than the configured factor; sets above 32
		// nodes always get the configured factor. Example: scale 0.1, two nodes and factor 0.01
		// give 0.05.
		double factor = this.scale / nodeCount;

		if (factor < FactorConfig.getFactor(this.owner)
				|| nodeCount > 32) {
			factor = FactorConfig.getFactor(this.owner);
		}

		// Every call prints the chosen factor to standard output.
		System.out.println("returning factor " + factor);
		return factor;
	}
}
