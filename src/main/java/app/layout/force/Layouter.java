/*
 * Runs a force layout's graph changes in its own time: tasks are scheduled and run, in the order
 * scheduled, when runScheduled is called. Keeps a state for each node it is asked about (mass 1,
 * size 0 at first) and a node map of weights; a node with a weight above 0 is active.
 */
package app.layout.force;

import app.base.MapFactory;
import app.graph.MutableNodeMap;
import app.graph.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Layouter {
	private final List<Runnable> scheduled = new ArrayList<>();

	private final Map<Node, NodeState> states = new HashMap<>();

	private final MutableNodeMap nodeMap = MapFactory.createMap();

	public void schedule(Runnable task) {
		this.scheduled.add(task);
	}

	/**
	 * Runs each task scheduled so far once; a task scheduled meanwhile waits for the next call.
	 */
	public void runScheduled() {
		List<Runnable> pending = new ArrayList<>(this.scheduled);
		this.scheduled.clear();
		for (Runnable task : pending) {
			task.run();
		}
	}

	public NodeData getNodeData(Node node) {
		NodeState state = this.states.computeIfAbsent(node, key -> new NodeState(1d, 0d));
		return new NodeData(node, state, this.nodeMap.getDouble(node) > 0d, this.nodeMap);
	}

	public MutableNodeMap getNodeMap() {
		return this.nodeMap;
	}
}
