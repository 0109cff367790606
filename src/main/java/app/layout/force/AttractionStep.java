/*
 * The attraction step of a ForceFactory: each vertex of its current node set is pulled by the
 * factory's node force (toward its label nodes).
 */
package app.layout.force;

final class AttractionStep extends ForceStep {
	AttractionStep(ForceFactory factoryIn) {
		super(factoryIn);
	}

	@Override
	void force(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		this.factory.getNodeForce().apply(vertex, layoutState, accumulator);
	}
}
