/*
 * The task of a ForceLayout run's stepper, bound to the visit it was started in: the owner's step
 * delegate executes the owner's initialize step in that visit.
 */
package app.layout.force;

class ContextTask implements Runnable {
	private final LayoutStartDelegate delegate;

	private final VisitContext visit;

	ContextTask(LayoutStartDelegate delegate, VisitContext visit) {
		this.delegate = delegate;
		this.visit = visit;
	}

	public void run() {
		ForceLayout owner = LayoutStartDelegate.ownerOf(this.delegate);
		owner.getStepDelegate().execute(owner.getInitializeDelegate(), this.visit);
	}
}
