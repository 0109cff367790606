/*
 * Repulsion for the middle of a layout. On every call a grid is built from the current graph. The
 * vertex is pushed node by node from its own cell and its neighbor cells. Outer cells are used
 * node by node when close and as aggregates otherwise.
 */
package app.layout.force;

import app.layout.force.grid.Cell;
import app.layout.force.grid.Grid;

class NeighborStrategy extends ForceStrategy {
	private final LayoutForce owner;

	private NeighborStrategy(LayoutForce ownerIn) {
		super(ownerIn, null);
		this.owner = ownerIn;
	}

	@Override
	protected void apply(LayoutVertex vertex, LayoutState layoutState, MutablePoint3F accumulator) {
		Point3 position = vertex.getPosition();
		Grid grid = GridBuilder.build(layoutState.getGraph());
		Cell cell = grid.cellAt(position.getX(), position.getY());

		this.forceFromCell(vertex, accumulator, cell, position);
		this.forceFromGrid(vertex, accumulator, grid, cell, position);
		this.forceFromRing(vertex, accumulator, grid, cell, position);
	}

	NeighborStrategy(LayoutForce ownerIn, Marker markerIn) {
		this(ownerIn);
	}
}
