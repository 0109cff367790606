/*
 * Executes one step of a ForceLayout run: the owner's runner applies the given step to the node
 * states of the run, in the visit.
 */
package app.layout.force;

class ForceStepDelegate implements LayoutDelegate {
	private final ForceLayout owner;

	ForceStepDelegate(ForceLayout owner) {
		this.owner = owner;
	}

	public void execute(LayoutStep step, VisitContext context) {
		ForceLayout.getRunner(this.owner).run(step, context);
	}
}
