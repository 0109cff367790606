/*
 * A grid of size x size cells laid over a box on x/y, rows along y and columns along x. A point
 * outside the box belongs to the nearest border cell. The neighbour cells of a cell are the up to
 * eight around it; its outer cells are all the others, each seen from the cell, at the distance
 * from the cell's box to the outer cell's centre.
 */
package app.layout.force.grid;

import app.graph.Node;
import app.layout.force.LayoutVertex;

import java.util.ArrayList;
import java.util.List;

public class Grid {
	private final double minX;

	private final double minY;

	private final double cellWidth;

	private final double cellHeight;

	private final Cell[][] cells;

	public Grid(double minX, double minY, double maxX, double maxY, int size) {
		this.minX = minX;
		this.minY = minY;
		this.cellWidth = (maxX - minX) / size;
		this.cellHeight = (maxY - minY) / size;
		this.cells = new Cell[size][size];
		for (int row = 0; row < size; row++) {
			for (int column = 0; column < size; column++) {
				double x = minX + column * this.cellWidth;
				double y = minY + row * this.cellHeight;
				this.cells[row][column] = new Cell(row, column, x, y, x + this.cellWidth, y + this.cellHeight);
			}
		}
	}

	/**
	 * Puts the vertex in the cell its position falls in.
	 */
	public void add(LayoutVertex vertex) {
		cellAt(vertex.getX(), vertex.getY()).add(vertex);
	}

	public Cell cellAt(double x, double y) {
		return this.cells[index(y, this.minY, this.cellHeight)][index(x, this.minX, this.cellWidth)];
	}

	private int index(double value, double min, double step) {
		// A box without extent on an axis puts everything in its first row or column.
		int index = step > 0d ? (int) Math.floor((value - min) / step) : 0;
		return Math.max(0, Math.min(this.cells.length - 1, index));
	}

	public Cell[][] getCells() {
		return this.cells;
	}

	public List<Entry> getNeighborCells(Cell cell) {
		List<Entry> entries = new ArrayList<>();
		for (Cell[] row : this.cells) {
			for (Cell other : row) {
				if (other != cell && ring(cell, other) <= 1) {
					entries.add(other);
				}
			}
		}
		return entries;
	}

	public List<Entry> getOuterCells(Cell cell) {
		List<Entry> entries = new ArrayList<>();
		for (Cell[] row : this.cells) {
			for (Cell other : row) {
				if (ring(cell, other) > 1) {
					double dx = Math.max(0d, Math.max(cell.minX - other.getCenterX(), other.getCenterX() - cell.maxX));
					double dy = Math.max(0d, Math.max(cell.minY - other.getCenterY(), other.getCenterY() - cell.maxY));
					entries.add(new Outer(other, Math.sqrt(dx * dx + dy * dy)));
				}
			}
		}
		return entries;
	}

	private static int ring(Cell cell, Cell other) {
		return Math.max(Math.abs(cell.row - other.row), Math.abs(cell.column - other.column));
	}

	/*
	 * An outer cell seen from another cell: the cell's nodes, centre and radius at the distance
	 * measured from that other cell.
	 */
	private static final class Outer implements Entry {
		private final Cell cell;

		private final double distance;

		Outer(Cell cell, double distance) {
			this.cell = cell;
			this.distance = distance;
		}

		public List<Node> getNodes() {
			return this.cell.getNodes();
		}

		public int getNodeCount() {
			return this.cell.getNodeCount();
		}

		public double getCenterX() {
			return this.cell.getCenterX();
		}

		public double getCenterY() {
			return this.cell.getCenterY();
		}

		public double getCenterZ() {
			return this.cell.getCenterZ();
		}

		public double getRadius() {
			return this.cell.getRadius();
		}

		public double getDistance() {
			return this.distance;
		}
	}
}
