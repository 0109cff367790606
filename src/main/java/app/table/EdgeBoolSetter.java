/*
 * Boolean accessor that stores and reads per-edge flags on a graph view, casting each key to Edge.
 */
package app.table;

import app.data.DataAccessorAdapter;
import app.graph.Edge;

final class EdgeBoolSetter extends DataAccessorAdapter
{
  private GraphView target;

  EdgeBoolSetter(GraphView target) { this.target = target; }

  /**
   * A key that is not an Edge fails here with a ClassCastException instead of being ignored.
   */
  public void setBool(Object key, boolean value) {
    this.target.setEdgeFlag((Edge)key, value);
  }

  public boolean getBool(Object key) { return this.target.getEdgeFlag((Edge)key); }
}
