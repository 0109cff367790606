/*
 * The vertices recorded at a side of the span grid, read through an ObjectCursor.
 */
package app.layout.force;

import app.graph.ObjectCursor;

import java.util.ArrayList;

final class VertexList extends ArrayList<LayoutVertex> {
	private static final long serialVersionUID = 1L;

	ObjectCursor cursor() {
		return new ObjectCursor(this);
	}
}
