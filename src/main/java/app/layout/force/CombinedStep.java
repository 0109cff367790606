/*
 * Repulsion and attraction in one step: each vertex of the factory's current node set moves by
 * the sum of a LayoutForce repulsion and the factory's node force, both taken from the same
 * positions.
 */
package app.layout.force;

final class CombinedStep extends ForceStep {
	private final LayoutForce repulsion = new LayoutForce();

	CombinedStep(ForceFactory factoryIn) {
		super(factoryIn);
	}

	@Override
	void force(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		// The repulsion goes first, since its late phase overwrites the accumulator.
		this.repulsion.apply(vertex, layoutState, accumulator);
		this.factory.getNodeForce().apply(vertex, layoutState, accumulator);
	}
}
