/*
 * Creates and holds one shared set of force pieces: a repulsion step, an attraction step, an
 * inverse node force and a stats object, each built with a back reference to this factory. The
 * label source and the current node set are reached through static accessors, so those pieces read
 * whatever was set last. InverseForce adds nothing until a label source is set.
 */
package app.layout.force;

import app.graph.NodeSet;
import app.layout.group.LabelSource;

final class ForceFactory {
	private LayoutStep repulsion;

	private LayoutStep attraction;

	private LabelSource labels;

	private ForceFunction nodeForce;

	private NodeSet current;

	private ForceStats stats;

	public ForceFactory() {
		super();
		this.repulsion = new RepulsionStep(this);
		this.attraction = new AttractionStep(this);
		this.nodeForce = new InverseForce(this);
		this.stats = new ForceStats();
	}

	public LayoutStep getRepulsion() {
		return this.repulsion;
	}

	public LayoutStep getAttraction() {
		return this.attraction;
	}

	public ForceFunction getNodeForce() {
		return this.nodeForce;
	}

	public ForceStats getStats() {
		return this.stats;
	}

	/**
	 * A new combined step is made on each call.
	 */
	public LayoutStep createCombined() {
		return new CombinedStep(this);
	}

	static LabelSource getLabels(ForceFactory receiver) {
		return receiver.labels;
	}

	/**
	 * Returns the value just stored, so the assignment can be chained.
	 */
	static LabelSource setLabels(ForceFactory receiver, LabelSource value) {
		receiver.labels = value;
		return value;
	}

	static NodeSet getCurrent(ForceFactory receiver) {
		return receiver.current;
	}

	static NodeSet setCurrent(ForceFactory receiver, NodeSet value) {
		receiver.current = value;
		return value;
	}
}
