/*
 * Builds the grid the repulsion strategies work on: size x size cells over the x/y bounds of the
 * graph's vertices, size being the rounded-up square root of the node count, with each vertex put
 * in the cell its position falls in.
 */
package app.layout.force;

import app.graph.Node;
import app.layout.force.grid.Grid;

final class GridBuilder {
	private GridBuilder() {
	}

	static Grid build(LayoutGraph graph) {
		double minX = Double.POSITIVE_INFINITY;
		double minY = Double.POSITIVE_INFINITY;
		double maxX = Double.NEGATIVE_INFINITY;
		double maxY = Double.NEGATIVE_INFINITY;
		for (Node node : graph.getNodes()) {
			LayoutVertex vertex = graph.getVertex(node);
			minX = Math.min(minX, vertex.getX());
			minY = Math.min(minY, vertex.getY());
			maxX = Math.max(maxX, vertex.getX());
			maxY = Math.max(maxY, vertex.getY());
		}

		int size = Math.max(1, (int) Math.ceil(Math.sqrt(graph.getNodes().size())));
		Grid grid = new Grid(minX, minY, maxX, maxY, size);
		for (Node node : graph.getNodes()) {
			grid.add(graph.getVertex(node));
		}
		return grid;
	}
}
