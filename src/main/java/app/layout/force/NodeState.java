/*
 * A node's mass and size in the force layout.
 */
package app.layout.force;

public class NodeState {
	private final double mass;

	private double size;

	public NodeState(double mass, double size) {
		this.mass = mass;
		this.size = size;
	}

	public double getMass() {
		return this.mass;
	}

	public double getSize() {
		return this.size;
	}

	public void setSize(double size) {
		this.size = size;
	}
}
