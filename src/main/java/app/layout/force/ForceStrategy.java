/*
 * Base for the repulsion strategies that LayoutForce switches between, with shared helpers that
 * add node-to-node and node-to-cell forces to an accumulator. compute stores the current layout
 * graph before calling the subclass apply, because nodeOf looks vertices up in it. Every helper
 * ends in addForce, whose strength depends on the owner's time step and exponent. Distant cells
 * can be treated as one body at their center, weighted by their node count.
 */
package app.layout.force;

import app.graph.Node;
import app.graph.NodeSet;
import app.layout.force.grid.Cell;
import app.layout.force.grid.Entry;
import app.layout.force.grid.Grid;

import java.util.List;

abstract class ForceStrategy {
	private final LayoutForce owner;

	protected LayoutGraph positions;

	private ForceStrategy(LayoutForce ownerIn) {
		super();
		this.owner = ownerIn;
	}

	/**
	 * Must be set before apply runs, because nodeOf reads positions for each neighbor.
	 */
	void compute(LayoutVertex vertexIn, LayoutState layoutState, MutablePoint3F accumulatorIn) {
		this.positions = layoutState.getGraph();
		this.apply(vertexIn, layoutState, accumulatorIn);
	}

	void forceFromCell(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Cell cell, Point3 position) {
		// A new set is built from the cell's nodes and this vertex's own node is removed from it,
		// so a vertex never pushes itself.
		NodeSet nodes = new NodeSet(cell.getNodes().nodes());
		nodes.remove(vertexIn.getNode());
		this.forceFromNodes(vertexIn, accumulatorIn, nodes, position);
	}

	void forceFromGrid(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Grid grid, Cell cell, Point3 position) {
		List<Entry> entries = grid.getNeighborCells(cell);
		int i = 0;

		while (i < entries.size()) {
			Entry entry = entries.get(i);
			this.forceFromNodes(vertexIn, accumulatorIn, entry.getNodes(), position);
			i++;
		}
	}

	void forceFromNodes(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, List<Node> nodes, Point3 position) {
		int i = 0;
		while (i < nodes.size()) {
			Node node = nodes.get(i);
			this.forceFromNode(vertexIn, accumulatorIn, position, this.nodeOf(node));
			i++;
		}
	}

	void forceFromNode(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Point3 position, LayoutVertex neighbor) {
		// Fixed neighbors exert no force.
		if (neighbor.isFixed()) {
			return;
		}

		Point3 neighborPos = neighbor.getPosition();
		double dx = position.getX() - neighborPos.getX();
		double dy = position.getY() - neighborPos.getY();
		double dz = position.getZ() - neighborPos.getZ();

		this.addForce(dx, dy, dz, neighbor.getRadius(), 1, vertexIn, accumulatorIn);
	}

	/**
	 * Adds a push along (dx, dy, dz) of magnitude weight * (timeStep / spacing)^exponent, where
	 * spacing is the gap left after both radii. Example: time step 10, spacing 5, exponent 2 and
	 * weight 1 give magnitude 4.
	 */
	void addForce(double dx, double dy, double dz, double neighborRadius, int weight, LayoutVertex vertexIn, MutablePoint3F accumulatorIn) {
		double distSq = dx * dx + dy * dy + dz * dz;
		double distance = Math.sqrt(distSq);

		// Coincident positions have no direction and are skipped.
		if (distance <= 0d) {
			return;
		}

		double spacing = distance - (vertexIn.getRadius() + neighborRadius);
		// Overlapping bodies are clamped to 0.001, which gives a large but finite push.
		if (spacing < 0.001d) {
			spacing = 0.001d;
		}

		double ratio = LayoutForce.timeStepOf(this.owner) / spacing;
		double power = MathUtil.pow(ratio, LayoutForce.exponentOf(this.owner));
		double scale = (power * weight) / distance;
		accumulatorIn.add(dx * scale, dy * scale, dz * scale);
	}

	void forceFromRing(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Grid grid, Cell cell, Point3 position) {
		List<Entry> neighbors = grid.getOuterCells(cell);
		int i = 0;

		while (i < neighbors.size()) {
			Entry neighbor = neighbors.get(i);
			// An entry whose radius exceeds its distance is close enough to handle node by node; a
			// farther one is folded into a single body at its center.
			if (neighbor.getRadius() > neighbor.getDistance()) {
				this.forceFromNodes(vertexIn, accumulatorIn, neighbor.getNodes(), position);
				if (FlagChecker.skip) {
					this.forceFromEntry(vertexIn, accumulatorIn, neighbor, position);
				}
			}
			else {
				this.forceFromEntry(vertexIn, accumulatorIn, neighbor, position);
			}

			i++;
		}
	}

	private void forceFromEntry(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Entry entry, Point3 position) {
		// Empty entries add nothing.
		if (entry.getNodeCount() == 0) {
			return;
		}

		double dx = position.getX() - entry.getCenterX();
		double dy = position.getY() - entry.getCenterY();
		double dz = position.getZ() - entry.getCenterZ();
		int penalty = entry.getNodeCount();
		// An aggregated entry acts as one body of radius 15, weighted by its node count.
		this.addForce(dx, dy, dz, 15d, penalty, vertexIn, accumulatorIn);
	}

	void forceFromNeighbors(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Grid grid, Cell cell, Point3 position) {
		List<Entry> neighbors = grid.getOuterCells(cell);
		int i = 0;
		while (i < neighbors.size()) {
			Entry neighbor = neighbors.get(i);
			this.forceFromNodes(vertexIn, accumulatorIn, neighbor.getNodes(), position);
			i++;
		}
	}

	/**
	 * Every cell except the vertex's own acts as one aggregate body; the cells are used as Entry
	 * objects.
	 */
	void forceFromAll(LayoutVertex vertexIn, MutablePoint3F accumulatorIn, Grid grid, Cell cell, Point3 position) {
		Cell[][] rows = grid.getCells();
		int rowIndex = 0;

		while (rowIndex < rows.length) {
			Cell[] row = rows[rowIndex];
			int columnIndex = 0;

			while (columnIndex < row.length) {
				Entry entry = row[columnIndex];
				if (entry != cell) {
					this.forceFromEntry(vertexIn, accumulatorIn, entry, position);
				}

				columnIndex++;
			}

			rowIndex++;
		}
	}

	LayoutVertex nodeOf(Node node) {
		return this.positions.getVertex(node);
	}

	protected abstract void apply(LayoutVertex layoutvertex, LayoutState layoutstate, MutablePoint3F forceaccumulator);

	ForceStrategy(LayoutForce ownerIn, Marker markerIn) {
		this(ownerIn);
	}
}
