/*
 * The force of a ForceLayout's finishing phase: the owner's default force, faded out as the run's
 * progress goes to 1, where no force is left and the layout comes to rest.
 */
package app.layout.force;

class FinishCalculator implements Calculator {
	private final ForceLayout owner;

	FinishCalculator(ForceLayout owner) {
		this.owner = owner;
	}

	public Point3 calculate(NodeData data, LayoutState step, MutablePoint3F result) {
		this.owner.getDefaultCalculator().calculate(data, step, result);
		// Example: a default z of -4 at progress 0.75 becomes -1.
		result.scale(1d - step.getProgress());
		return result;
	}
}
