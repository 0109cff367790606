/*
 * Computes a repulsive force on one vertex from the edges of the graph, treating each outgoing
 * edge of every other node as a charged segment between its source and target. apply walks all
 * nodes through the graph's node cursor and, for each edge that qualifies, adds a closed-form
 * segment term scaled by charge, vertex radius and edge width. The sum overwrites the accumulator,
 * which is returned. An optional collision check first drops edges whose x/y segment misses a
 * square around the vertex.
 */
package app.layout.force;

import app.geometry.Geometry;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeIterator;

public class RepulsionForce implements ForceFunction {
	/**
	 * Base strength, 50 by default. Five times it is the half-side of the collision box, and it is
	 * added to the vertex radius to get the effective radius.
	 */
	private double charge;

	private boolean collisionCheck;

	public RepulsionForce() {
		super();
		this.charge = 50;
		this.collisionCheck = false;
	}

	public boolean isCollisionCheck() {
		return this.collisionCheck;
	}

	public void setCollisionCheck(boolean enabled) {
		this.collisionCheck = enabled;
	}

	public double getCharge() {
		return this.charge;
	}

	public void setCharge(double value) {
		this.charge = value;
	}

	public Point3 apply(LayoutVertex vertex, LayoutState state,
			MutablePoint3F accumulator) {
		Node node = vertex.getNode();
		LayoutGraph layoutGraph = state.getGraph();

		Point3 position = vertex.getPosition();
		double px = position.getX();
		double py = position.getY();
		double pz = position.getZ();

		// With the default charge of 50, the box runs from px - 250 to px + 250 on x and likewise
		// on y; the check ignores z.
		double radius = this.charge * 5d;
		double minX = px - radius;
		double minY = py - radius;
		double span = radius * 2d;

		double sumX = 0d;
		double sumY = 0d;
		double sumZ = 0d;

		NodeIterator others = layoutGraph.getNodes().nodeCursor();
		until_1: do {
			for (;;) {
				if (!others.ok()) {
					break until_1;
				}

				Node other = others.node();

				// only other nodes that have outgoing edges repel this vertex
				if ((other != node) && (other.firstOutEdge() != null)) {
					Point3 otherPos = layoutGraph.getVertex(other).getPosition();
					double ox = otherPos.getX();
					double oy = otherPos.getY();
					double oz = otherPos.getZ();

					double separation = px - ox;
					double separationY = py - oy;
					double separationZ = pz - oz;
					// Distance to the edge source, floored at 0.001 so the inverse below stays
					// finite when the two positions coincide.
					double safeDistance = Math.max(Math.sqrt((separation * separation + separationY * separationY + separationZ
							* separationZ)), 0.001d);
					double inverseDistance = 1d / safeDistance;

					for (Edge edge = other.firstOutEdge(); edge != null; edge = edge.nextOutEdge()) {
						if (edge.target() == node) {
							continue;
						}

						double edgeWidth = layoutGraph.getEdgeLayout(edge).getWidth();
						double radiusSum = this.charge + vertex.getRadius();
						// Example: charge 50, vertex radius 10 and edge width 0 give sqrt(60 * 60)
						// = 60.
						double effectiveRadius = Math.sqrt(radiusSum * radiusSum + edgeWidth * edgeWidth);

						Point3 targetPos = layoutGraph.getVertex(edge.target()).getPosition();
						boolean shouldApplyForce = true;
						if (this.collisionCheck) {
							shouldApplyForce = Geometry.intersects(minX, minY, minX + span, minY + span, ox, oy, targetPos.getX(), targetPos.getY());
						}

						if (!shouldApplyForce) {
							continue;
						}

						double edgeX = targetPos.getX() - ox;
						double edgeY = targetPos.getY() - oy;
						double edgeZ = targetPos.getZ() - oz;
						double edgeLength = Math.sqrt((edgeX * edgeX + edgeY * edgeY + edgeZ * edgeZ));
						// Zero-length edges are skipped before their length is inverted.
						if (edgeLength < 0.001d) {
							continue;
						}

						double inverseEdgeLength = 1d / edgeLength;
						// dot is the projection of the source-to-vertex offset onto the edge
						// direction. norm* below is the part of that offset perpendicular to the
						// edge, and its squared length is floored at 0.001.
						double dot = (separation * edgeX + separationY * edgeY + separationZ * edgeZ) * inverseEdgeLength;
						double normalWeight = -dot * inverseEdgeLength;
						double normX = separation + normalWeight * edgeX;
						double normY = separationY + normalWeight * edgeY;
						double normZ = separationZ + normalWeight * edgeZ;
						double normalLengthSq = normX * normX + normY * normY + normZ * normZ;
						normalLengthSq = (normalLengthSq >= 0.001d) ? normalLengthSq : 0.001d;
						// normalDistance runs along the edge from the foot of that perpendicular
						// to the target. localDistance is therefore the inverse distance from the
						// vertex to the target, paired with inverseDistance to the source.
						double normalDistance = -dot + edgeLength;
						double localDistance = 1d / Math.sqrt((normalDistance * normalDistance + normalLengthSq));
						double edgeScale = (localDistance - inverseDistance) * inverseEdgeLength * effectiveRadius;
						double normalScale = ((normalDistance * localDistance) + dot * inverseDistance) * effectiveRadius
								/ normalLengthSq;

						sumX += edgeX * edgeScale + normX * normalScale;
						sumY += edgeY * edgeScale + normY * normalScale;
						sumZ += edgeZ * edgeScale + normZ * normalScale;
					}
				}

				others.next();
			}
		} while (!FlagChecker.skip);

		// set replaces whatever the accumulator held rather than adding to it.
		accumulator.set(sumX, sumY, sumZ);
		return accumulator;
	}
}
