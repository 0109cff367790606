/*
 * Ends a ForceLayout run when its visit ends: the owner lets go of the run's stepper and runner.
 */
package app.layout.force;

class ForceLayoutCleanup implements Runnable {
	private final LayoutStartDelegate delegate;

	ForceLayoutCleanup(LayoutStartDelegate delegate) {
		this.delegate = delegate;
	}

	public void run() {
		ForceLayout owner = LayoutStartDelegate.ownerOf(this.delegate);
		ForceLayout.setStepper(owner, null);
		ForceLayout.setRunner(owner, null);
	}
}
