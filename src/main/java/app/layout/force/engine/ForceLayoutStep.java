/*
 * One step of a force layout: the node set it lays out, the node set its positions go to (the same
 * set when the layout works in place) and the task that does the step's work. Running the step
 * runs the task.
 */
package app.layout.force.engine;

import app.graph.NodeSet;

public class ForceLayoutStep implements Runnable {
	private final NodeSet graph;

	private final NodeSet target;

	private final Runnable task;

	public ForceLayoutStep(NodeSet graph, NodeSet target, Runnable task) {
		this.graph = graph;
		this.target = target;
		this.task = task;
	}

	public void run() {
		this.task.run();
	}
}
