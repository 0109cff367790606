/*
 * Runs layout steps through its initializer: each step is applied to the node states the
 * initializer set up, at the run's current time, which then moves on by one time step. The run
 * lasts RUN_LENGTH time units: each step reports the time over that length as its progress,
 * capped at 1.
 */
package app.layout.force.engine;

import app.layout.force.LayoutState;
import app.layout.force.LayoutStep;
import app.layout.force.VisitContext;

public class ForceLayoutRunner {
	private static final double TIME_STEP = 1d;

	private static final double RUN_LENGTH = 100d;

	private final ForceLayoutInitializer initializer;

	private double time;

	public ForceLayoutRunner(ForceLayoutInitializer initializer) {
		this.initializer = initializer;
	}

	public void run(LayoutStep step, VisitContext visit) {
		step.apply(new LayoutState(this.initializer.getGraph(), visit, this.time, TIME_STEP,
				Math.min(this.time / RUN_LENGTH, 1d)), this.initializer.getStates());
		this.time += TIME_STEP;
	}
}
