/*
 * Runs layout steps through its initializer: each step is applied to the node states the
 * initializer set up, at the run's current time, which then moves on by one time step. The run has
 * no set number of steps, so the progress it reports stays 0.
 */
package app.layout.force.engine;

import app.layout.force.LayoutState;
import app.layout.force.LayoutStep;
import app.layout.force.VisitContext;

public class ForceLayoutRunner {
	private static final double TIME_STEP = 1d;

	private final ForceLayoutInitializer initializer;

	private double time;

	public ForceLayoutRunner(ForceLayoutInitializer initializer) {
		this.initializer = initializer;
	}

	public void run(LayoutStep step, VisitContext visit) {
		step.apply(new LayoutState(this.initializer.getGraph(), visit, this.time, TIME_STEP, 0d), this.initializer.getStates());
		this.time += TIME_STEP;
	}
}
