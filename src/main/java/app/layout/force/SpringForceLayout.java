/*
 * The spring force layout; its runs keep their edge map in the layout context under EDGE_MAP_KEY.
 */
package app.layout.force;

class SpringForceLayout {
	static final Object EDGE_MAP_KEY = "SPRING_FORCE_LAYOUT_EDGE_MAP_KEY";
}
