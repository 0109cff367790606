/*
 * What a layout run works on: the graph, each node's box, data providers under keys, the run's node
 * map and listeners under keys.
 */
package app.layout;

import app.geom.Point2D;
import app.geom.Rectangle2D;
import app.graph.MutableNodeMap;
import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutContext {
	private final LayoutGraph graph;

	private final Map<Node, Rectangle2D> boxes = new HashMap<>();

	private final Map<Object, NodeMap> providers = new HashMap<>();

	private final Map<Object, List<Object>> listeners = new HashMap<>();

	private NodeMap nodeMap;

	public LayoutContext(LayoutGraph graph) {
		this.graph = graph;
	}

	public LayoutGraph getGraph() {
		return this.graph;
	}

	public NodeIterator nodeIterator() {
		return this.graph.getNodes().nodes();
	}

	public void setNodeBox(Node node, double x, double y, double width, double height) {
		this.boxes.put(node, new Rectangle2D(x, y, width, height));
	}

	private Rectangle2D boxOf(Node node) {
		Rectangle2D box = this.boxes.get(node);
		return box == null ? new Rectangle2D(0d, 0d, 0d, 0d) : box;
	}

	public double getNodeX(Node node) {
		return boxOf(node).getX();
	}

	public double getNodeY(Node node) {
		return boxOf(node).getY();
	}

	public double getNodeWidth(Node node) {
		return boxOf(node).getWidth();
	}

	public double getNodeHeight(Node node) {
		return boxOf(node).getHeight();
	}

	/**
	 * The centre of the node's box; a node without a box sits at the origin.
	 */
	public Point2D getPosition(Node node) {
		Rectangle2D box = boxOf(node);
		return new Point2D(box.getX() + box.getWidth() / 2d, box.getY() + box.getHeight() / 2d);
	}

	public NodeMap getData(Object key) {
		return this.providers.get(key);
	}

	public void addDataProvider(Object key, NodeMap map) {
		this.providers.put(key, map);
	}

	public MutableNodeMap createNodeMap() {
		return new MutableNodeMap();
	}

	/**
	 * Releases a map made by createNodeMap: it is no longer served under any key.
	 */
	public void disposeNodeMap(MutableNodeMap map) {
		this.providers.values().removeIf(provider -> provider == map);
	}

	public NodeMap getNodeMap() {
		return this.nodeMap;
	}

	public void setNodeMap(NodeMap map) {
		this.nodeMap = map;
	}

	public void addListener(Object key, Object listener) {
		this.listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	public List<Object> getListeners(Object key) {
		return this.listeners.getOrDefault(key, new ArrayList<>());
	}
}
