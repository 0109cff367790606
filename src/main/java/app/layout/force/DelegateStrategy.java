/*
 * Repulsion for the late part of a layout, which hands the whole computation to the owner's
 * configured force.
 */
package app.layout.force;

class DelegateStrategy extends ForceStrategy {
	private final LayoutForce owner;

	private DelegateStrategy(LayoutForce ownerIn) {
		super(ownerIn, null);
		this.owner = ownerIn;
	}

	@Override
	protected void apply(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		LayoutForce.configOf(this.owner).apply(vertex, layoutState, accumulator);
	}

	DelegateStrategy(LayoutForce ownerIn, Marker markerIn) {
		this(ownerIn);
	}
}
