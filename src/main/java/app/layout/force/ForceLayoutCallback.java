/*
 * The step callback a ForceLayout run registers in its layout context under STEP_KEY: each call
 * runs the owner's stepper once; once the run is cleaned up there is no stepper and nothing runs.
 */
package app.layout.force;

import app.layout.force.engine.ForceLayoutStep;

class ForceLayoutCallback implements Runnable {
	private final LayoutStartDelegate delegate;

	ForceLayoutCallback(LayoutStartDelegate delegate) {
		this.delegate = delegate;
	}

	public void run() {
		ForceLayoutStep stepper = ForceLayout.getStepper(LayoutStartDelegate.ownerOf(this.delegate));
		if (stepper != null) {
			stepper.run();
		}
	}
}
