/*
 * A body of nodes as seen from one cell of a grid: its nodes, their count and centre, its radius
 * (how far the nodes' bodies reach from that centre) and its distance (from the cell it was taken
 * for to the centre). An entry whose radius exceeds its distance may reach into that cell.
 */
package app.layout.force.grid;

import app.graph.Node;

import java.util.List;

public interface Entry {
	List<Node> getNodes();

	int getNodeCount();

	double getCenterX();

	double getCenterY();

	double getCenterZ();

	double getRadius();

	double getDistance();
}
