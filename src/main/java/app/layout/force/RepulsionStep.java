/*
 * The repulsion step of a ForceFactory: every vertex of the graph pushes, and only the current
 * set's vertices move, through a LayoutForce, which changes method as the layout progresses.
 */
package app.layout.force;

final class RepulsionStep extends ForceStep {
	private final LayoutForce repulsion = new LayoutForce();

	RepulsionStep(ForceFactory factoryIn) {
		super(factoryIn);
	}

	@Override
	void force(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		this.repulsion.apply(vertex, layoutState, accumulator);
	}
}
