/*
 * A side of the span grid: its coordinate (position), the vertices recorded as starting or ending
 * there, and the gap kept free for each: start is the margin inside the cell after the side, end
 * the margin inside the cell before it (0 where there is no such cell).
 */
package app.layout.force;

class Side {
	private final double position;

	private final double start;

	private final double end;

	private final VertexList starts = new VertexList();

	private final VertexList ends = new VertexList();

	Side(double position, double start, double end) {
		this.position = position;
		this.start = start;
		this.end = end;
	}

	void registerStart(LayoutVertex vertex) {
		this.starts.add(vertex);
	}

	void registerEnd(LayoutVertex vertex) {
		this.ends.add(vertex);
	}

	double getPosition() {
		return this.position;
	}

	double getStart() {
		return this.start;
	}

	double getEnd() {
		return this.end;
	}

	VertexList startVertices() {
		return this.starts;
	}

	VertexList endVertices() {
		return this.ends;
	}
}
