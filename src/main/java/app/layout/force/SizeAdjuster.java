/*
 * Resizes each labelled, unlocked node to fit the vertices of its labels, smoothing the change
 * over iterations. Nodes are visited from the owner graph's last cell backward. For each one, the
 * box around its label vertices, grown by their radii, gives a half-extent that is blended into
 * the node state's size. Without a label source the step does nothing.
 */
package app.layout.force;

import app.graph.Node;
import app.graph.NodeCell;
import app.graph.NodeSet;
import app.layout.group.LabelSource;

final class SizeAdjuster implements LayoutStep {
	private final ForceLayout owner;

	SizeAdjuster(ForceLayout ownerIn) {
		super();
		this.owner = ownerIn;
	}

	@Override
	public void apply(LayoutState layoutState, NodeStates nodeStates) {
		LabelSource source = this.owner.labels;
		if (source == null) {
			return;
		}

		NodeCell nodePtr = this.owner.graph.lastCell();
		while (nodePtr != null) {
			Node node = (Node) nodePtr.getInfo();
			if (!source.hasLabels(node)) {
				nodePtr = nodePtr.previous();
				continue;
			}
			if (nodeStates.getVertex(node).isLocked()) {
				nodePtr = nodePtr.previous();
				continue;
			}

			NodeSet labels = source.getLabels(node);
			double minX = Double.MAX_VALUE;
			double minY = Double.MAX_VALUE;
			double minZ = Double.MAX_VALUE;

			double maxX = -Double.MAX_VALUE;
			double maxY = -Double.MAX_VALUE;
			double maxZ = -Double.MAX_VALUE;

			NodeCell labelPtr = labels.firstCell();
			while (labelPtr != null) {
				LayoutVertex vertex = nodeStates.getVertex((Node) labelPtr.getInfo());
				double x = vertex.getX();
				double y = vertex.getY();
				double z = vertex.getZ();
				double radius = vertex.getRadius();

				minX = Math.min(minX, x - radius);
				maxX = Math.max(maxX, x + radius);
				minY = Math.min(minY, y - radius);
				maxY = Math.max(maxY, y + radius);
				minZ = Math.min(minZ, z - radius);
				maxZ = Math.max(maxZ, z + radius);

				labelPtr = labelPtr.next();
			}

			NodeState state = nodeStates.getState(node);
			// Largest half-extent over the three axes, never below 50; an empty label set leaves
			// the bounds at their start values, giving negative infinity and so 50. Example: old
			// size 100 and half-extent 60 give 0.4 * 100 + 0.6 * 60 = 76.
			double halfExtent = Math.max(50d, Math.max(Math.max((maxX - minX) / 2d, (maxY - minY) / 2d), (maxZ - minZ) / 2d));
			state.setSize(state.getSize() * 0.4d + halfExtent * 0.6d);

			nodePtr = nodePtr.previous();
		}
	}
}
