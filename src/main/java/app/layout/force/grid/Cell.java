/*
 * One cell of a grid: the box it covers on x/y and the vertices whose positions fall in it. As an
 * entry its centre is the mean position of its vertices (the middle of its box while empty), its
 * radius the farthest reach of a vertex body from that centre, and its distance 0, the distance
 * from itself.
 */
package app.layout.force.grid;

import app.graph.NodeSet;
import app.layout.force.LayoutVertex;

import java.util.ArrayList;
import java.util.List;

public class Cell implements Entry {
	final int row;

	final int column;

	final double minX;

	final double minY;

	final double maxX;

	final double maxY;

	private final NodeSet nodes = new NodeSet();

	private final List<LayoutVertex> vertices = new ArrayList<>();

	private double sumX;

	private double sumY;

	private double sumZ;

	Cell(int row, int column, double minX, double minY, double maxX, double maxY) {
		this.row = row;
		this.column = column;
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	void add(LayoutVertex vertex) {
		this.nodes.add(vertex.getNode());
		this.vertices.add(vertex);
		this.sumX += vertex.getX();
		this.sumY += vertex.getY();
		this.sumZ += vertex.getZ();
	}

	public NodeSet getNodes() {
		return this.nodes;
	}

	public int getNodeCount() {
		return this.nodes.size();
	}

	public double getCenterX() {
		return this.nodes.isEmpty() ? (this.minX + this.maxX) / 2d : this.sumX / this.nodes.size();
	}

	public double getCenterY() {
		return this.nodes.isEmpty() ? (this.minY + this.maxY) / 2d : this.sumY / this.nodes.size();
	}

	public double getCenterZ() {
		return this.nodes.isEmpty() ? 0d : this.sumZ / this.nodes.size();
	}

	public double getRadius() {
		double centerX = getCenterX();
		double centerY = getCenterY();
		double centerZ = getCenterZ();
		double radius = 0d;
		for (LayoutVertex vertex : this.vertices) {
			double dx = vertex.getX() - centerX;
			double dy = vertex.getY() - centerY;
			double dz = vertex.getZ() - centerZ;
			radius = Math.max(radius, Math.sqrt(dx * dx + dy * dy + dz * dz) + vertex.getRadius());
		}
		return radius;
	}

	public double getDistance() {
		return 0d;
	}
}
