/*
 * The state of a running layout step: the graph, the visit it runs in, the time, the time step and
 * how far the layout has come (0 to 1).
 */
package app.layout.force;

public class LayoutState {
	private final LayoutGraph graph;

	private final VisitContext context;

	private final double time;

	private final double timeStep;

	private final double progress;

	public LayoutState(LayoutGraph graph, VisitContext context, double time, double timeStep, double progress) {
		this.graph = graph;
		this.context = context;
		this.time = time;
		this.timeStep = timeStep;
		this.progress = progress;
	}

	public LayoutGraph getGraph() {
		return this.graph;
	}

	public VisitContext getContext() {
		return this.context;
	}

	public double getTime() {
		return this.time;
	}

	public double getTimeStep() {
		return this.timeStep;
	}

	public double getProgress() {
		return this.progress;
	}
}
