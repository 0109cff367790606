/*
 * Pulls a labelled node toward each of its label nodes, with a pull that grows with distance. The
 * accumulator is returned unchanged when the owning factory has no label source or the node has no
 * labels. Otherwise one term per label node is added to it.
 */
package app.layout.force;

import app.graph.Node;
import app.graph.NodeCell;

final class InverseForce implements ForceFunction {
	private int exponent;

	private final ForceFactory owner;

	InverseForce(ForceFactory ownerIn) {
		super();
		this.owner = ownerIn;
		this.exponent = 1;
	}

	public int getExponent() {
		return this.exponent;
	}

	public void setExponent(int value) {
		this.exponent = value;
	}

	public Point3 apply(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		Node node = vertex.getNode();

		if (ForceFactory.getLabels(this.owner) == null
				|| !ForceFactory.getLabels(this.owner).hasLabels(node)) {
			return accumulator;
		}

		Point3 position = vertex.getPosition();
		LayoutGraph layoutGraph = layoutState.getGraph();
		double baseRadius = vertex.getRadius();

		NodeCell neighborCell = ForceFactory.getLabels(this.owner).getLabels(node).firstCell();
		for (;;) {
			if (neighborCell == null) {
				return accumulator;
			}

			Node neighbor = (Node) neighborCell.getInfo();
			Point3 neighborPos = layoutGraph.getVertex(neighbor).getPosition();
			double dx = neighborPos.getX() - position.getX();
			double dy = neighborPos.getY() - position.getY();
			double dz = neighborPos.getZ() - position.getZ();
			double distance = Math.sqrt((dx * dx + dy * dy + dz * dz));
			// Label nodes at the same position have no direction and are skipped.
			if (distance < 0.001d) {
				neighborCell = neighborCell.next();
				continue;
			}

			double radius = baseRadius;
			// A zero radius is replaced by 0.001 to keep the division finite.
			if (radius == 0d) {
				radius = 0.001d;
			}

			double scale;
			// Each case gives a pull of length (distance / radius) raised to the exponent.
			// Example: radius 10, distance 20 and exponent 2 give scale 0.2 and a pull of length
			// 4.
			switch (this.exponent) {
				case 1:
					scale = 1d / radius;
					break;

				case 2:
					scale = distance / (radius * radius);
					break;

				default:
					double ratio = distance / radius;
					scale = MathUtil.pow(ratio, this.exponent) / distance;
					break;
			}

			accumulator.add(dx * scale, dy * scale, dz * scale);
			neighborCell = neighborCell.next();
		}
	}
}
