/*
 * One phase of a layout iteration, run over the node states of the layout.
 */
package app.layout.force;

public interface LayoutStep {
	void apply(LayoutState layoutState, NodeStates nodeStates);
}
