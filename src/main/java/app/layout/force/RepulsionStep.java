/*
 * The repulsion step of a ForceFactory: the vertices of its current node set push each other
 * apart through a LayoutForce, which changes method as the layout progresses.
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
