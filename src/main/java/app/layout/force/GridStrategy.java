/*
 * Repulsion for the early part of a layout. On every call a grid is built from the current graph.
 * The vertex is pushed by each node in its own cell and by every other cell as one aggregate body.
 */
package app.layout.force;

import app.layout.force.grid.Cell;
import app.layout.force.grid.Grid;

class GridStrategy extends ForceStrategy {
	private final LayoutForce owner;

	private GridStrategy(LayoutForce ownerIn) {
		super(ownerIn, null);
		this.owner = ownerIn;
	}

	@Override
	protected void apply(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		Point3 position = vertex.getPosition();
		Grid grid = GridBuilder.build(layoutState.getGraph());
		Cell cell = grid.cellAt(position.getX(), position.getY());

		this.forceFromCell(vertex, accumulator, cell, position);
		this.forceFromAll(vertex, accumulator, grid, cell, position);
	}

	GridStrategy(LayoutForce ownerIn, Marker markerIn) {
		this(ownerIn);
	}
}
