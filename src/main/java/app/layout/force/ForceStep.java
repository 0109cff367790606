/*
 * A layout step that moves the vertices of its factory's current node set by a force. All forces
 * are taken from the same positions first; then each vertex that is not fixed moves by its force
 * times the time step over its mass.
 */
package app.layout.force;

import app.graph.Node;
import app.graph.NodeSet;

abstract class ForceStep implements LayoutStep {
	final ForceFactory factory;

	ForceStep(ForceFactory factoryIn) {
		this.factory = factoryIn;
	}

	public void apply(LayoutState layoutState, NodeStates nodeStates) {
		NodeSet current = ForceFactory.getCurrent(this.factory);
		Point3F[] forces = new Point3F[current.size()];
		for (int i = 0; i < forces.length; i++) {
			LayoutVertex vertex = nodeStates.getVertex(current.get(i));
			if (!vertex.isFixed()) {
				forces[i] = new Point3F();
				force(vertex, layoutState, forces[i]);
			}
		}

		for (int i = 0; i < forces.length; i++) {
			if (forces[i] != null) {
				Node node = current.get(i);
				double factor = layoutState.getTimeStep() / nodeStates.getState(node).getMass();
				nodeStates.getVertex(node).getPosition().addScaled(forces[i], factor);
			}
		}
	}

	/**
	 * Writes the force on the vertex into the accumulator, which starts at zero.
	 */
	abstract void force(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator);
}
