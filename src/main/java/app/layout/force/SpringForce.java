/*
 * Pushes a vertex along the sides of the span grid it belongs to, using a power-law pair force.
 * Horizontal vertices move only on y, against the vertices recorded at their start y side.
 * Vertical vertices move only on x in the same way. All others move on both axes against the
 * positions of their four bounding sides. Fixed vertices get no force, and neither does any vertex
 * when the owner has no labels.
 */
package app.layout.force;

import app.graph.ObjectCursor;

final class SpringForce implements ForceFunction {
	private int exponent;

	private final SpanLayout owner;

	SpringForce(SpanLayout ownerIn) {
		super();
		this.owner = ownerIn;
		this.exponent = 3;
	}

	public int getExponent() {
		return this.exponent;
	}

	public void setExponent(int value) {
		this.exponent = value;
	}

	/**
	 * Returns a signed force on position from neighbor. When position is on the side that attract
	 * asks for (at or past neighbor when attracting, at or before it otherwise), the result is a
	 * pull of (distance + radius + gap) raised to the exponent. Otherwise it is a push that grows
	 * as the clearance beyond radius shrinks. A zero difference always takes the first branch, so
	 * the division by magnitude below never sees zero.
	 */
	private double pairForce(double position, double neighbor, double radius, double gap, boolean attract) {
		double difference = position - neighbor;

		boolean attractive;
		if (attract && difference >= 0d) {
			attractive = true;
		}
		else if (!attract && difference <= 0d) {
			attractive = true;
		}
		else {
			attractive = false;
		}

		double magnitude = Math.abs(difference);

		if (attractive) {
			double effectiveGap = magnitude + radius + gap;
			double attraction = MathUtil.pow(effectiveGap, this.exponent);
			return attract ? -attraction : attraction;
		}

		// Clearance is floored at 0.001. Example: exponent 2, gap 10, distance 15 and radius 5
		// give overlap 10 and response 100 / (100 * 15), so the result is difference / 15 with
		// magnitude 1.
		double overlap = Math.max(magnitude - radius, 0.001d);
		double response;
		switch (this.exponent) {
			case 1:
				response = gap / (overlap * magnitude);
				break;

			case 2:
				response = (gap * gap) / (overlap * overlap * magnitude);
				break;

			default:
				double ratio = gap / overlap;
				response = MathUtil.pow(ratio, this.exponent) / magnitude;
				break;
		}

		return difference * response;
	}

	public Point3 apply(LayoutVertex vertexIn, LayoutState layoutState, MutablePoint3F accumulatorIn) {
		if (SpanLayout.labels(this.owner) == null || vertexIn.isFixed()) {
			// The accumulator is returned untouched, so whatever it held remains.
			return accumulatorIn;
		}

		double x = vertexIn.getX();
		double y = vertexIn.getY();

		if (vertexIn.isHorizontal()) {
			YSide span = this.owner.spanOf(vertexIn).getStartY();
			double sum = 0d;
			// The side's start is the gap for vertices that start there, and its end is the gap
			// for those that end there below.
			double y1 = span.getStart();

			ObjectCursor vertices = span.startVertices().cursor();
			while (vertices.ok()) {
				LayoutVertex other = (LayoutVertex) vertices.current();
				sum += pairForce(y, other.getY(), other.getRadius(), y1, false);
				vertices.next();
			}

			double y2 = span.getEnd();
			vertices = span.endVertices().cursor();
			while (vertices.ok()) {
				LayoutVertex other = (LayoutVertex) vertices.current();
				sum += pairForce(y, other.getY(), other.getRadius(), y2, true);
				vertices.next();
			}

			accumulatorIn.set(0d, sum, 0d);
			return accumulatorIn;
		}

		if (vertexIn.isVertical()) {
			XSide span = this.owner.spanOf(vertexIn).getStartX();
			double sum = 0d;
			double x1 = span.getStart();

			ObjectCursor vertices = span.startVertices().cursor();
			while (vertices.ok()) {
				LayoutVertex other = (LayoutVertex) vertices.current();
				sum += pairForce(x, other.getX(), other.getRadius(), x1, false);
				vertices.next();
			}

			double x2 = span.getEnd();
			vertices = span.endVertices().cursor();
			while (vertices.ok()) {
				LayoutVertex other = (LayoutVertex) vertices.current();
				sum += pairForce(x, other.getX(), other.getRadius(), x2, true);
				vertices.next();
			}

			accumulatorIn.set(sum, 0d, 0d);
			return accumulatorIn;
		}

		double forceX = 0d;
		XSide startX = this.owner.spanOf(vertexIn).getStartX();
		// Here the vertex's own radius is used, and the gap comes from the opposite bound of each
		// side.
		forceX += pairForce(x, startX.getPosition(), vertexIn.getRadius(), startX.getEnd(), false);
		XSide endX = this.owner.spanOf(vertexIn).getEndX();
		forceX += pairForce(x, endX.getPosition(), vertexIn.getRadius(), endX.getStart(), true);

		double forceY = 0d;
		YSide startY = this.owner.spanOf(vertexIn).getStartY();
		forceY += pairForce(y, startY.getPosition(), vertexIn.getRadius(), startY.getEnd(), false);
		YSide endY = this.owner.spanOf(vertexIn).getEndY();
		forceY += pairForce(y, endY.getPosition(), vertexIn.getRadius(), endY.getStart(), true);

		accumulatorIn.set(forceX, forceY, 0d);
		return accumulatorIn;
	}
}
