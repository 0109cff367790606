/*
 * Repulsion that changes method as the layout advances, picking one of three strategies from the
 * layout progress on every call. The strategies read this object's time step and exponent through
 * static accessors while they compute.
 */
package app.layout.force;

class LayoutForce implements ForceFunction {
	private RepulsionForce config;

	private GridStrategy gridStrategy;

	private NeighborStrategy neighborStrategy;

	private DelegateStrategy delegateStrategy;

	private ForceStrategy strategy;

	private double timeStep;

	private double gridThreshold;

	private double neighborThreshold;

	private int exponent;

	public LayoutForce() {
		this(new RepulsionForce());
	}

	public LayoutForce(RepulsionForce configIn) {
		super();
		this.gridStrategy = new GridStrategy(this, null);
		this.neighborStrategy = new NeighborStrategy(this, null);
		this.delegateStrategy = new DelegateStrategy(this, null);
		// Exponent 2 makes the push fall with the square of the spacing.
		this.exponent = 2;
		this.gridThreshold = 0.5;
		this.neighborThreshold = 0.8;
		this.config = configIn;
	}

	public Point3 apply(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		this.selectStrategy(layoutState);
		// The time step is stored before compute, since ForceStrategy.addForce reads it during the
		// call.
		this.timeStep = layoutState.getTimeStep();

		this.strategy.compute(vertex, layoutState, accumulator);
		return accumulator;
	}

	private void selectStrategy(LayoutState layoutState) {
		// By default, progress below 0.5 uses the grid strategy, below 0.8 the neighbor strategy,
		// and anything else the delegate. Example: progress 0.6 selects the neighbor strategy.
		if (layoutState.getProgress() < this.gridThreshold) {
			this.strategy = this.gridStrategy;
		}
		else if (layoutState.getProgress() < this.neighborThreshold) {
			this.strategy = this.neighborStrategy;
		}
		else {
			this.strategy = this.delegateStrategy;
		}
	}

	public int getExponent() {
		return this.exponent;
	}

	public void setExponent(int value) {
		this.exponent = value;
	}

	public double getNeighborThreshold() {
		return this.neighborThreshold;
	}

	public void setNeighborThreshold(double value) {
		this.neighborThreshold = value;
	}

	public double getGridThreshold() {
		return this.gridThreshold;
	}

	public void setGridThreshold(double value) {
		this.gridThreshold = value;
	}

	static double timeStepOf(LayoutForce receiver) {
		return receiver.timeStep;
	}

	static int exponentOf(LayoutForce receiver) {
		return receiver.exponent;
	}

	static RepulsionForce configOf(LayoutForce receiver) {
		return receiver.config;
	}
}
