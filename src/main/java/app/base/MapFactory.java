/*
 * Makes the node maps the layout keeps its own values in.
 */
package app.base;

import app.graph.MutableNodeMap;

public final class MapFactory {
	private MapFactory() {
	}

	public static MutableNodeMap createMap() {
		return new MutableNodeMap();
	}
}
