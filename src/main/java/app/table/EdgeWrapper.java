/*
 * Node map that answers every edge key with one shared edge context, built once from the graph and
 * two flags; non-edge keys give null.
 */
package app.table;

import app.data.ProviderAdapter;
import app.graph.Edge;
import app.graph.NodeMap;

public class EdgeWrapper extends ProviderAdapter
  implements NodeMap
{
  private EdgeContext wrapper;

  public EdgeWrapper(GraphView graph, boolean flag)
  {
    this(graph, true, flag);
  }

  public EdgeWrapper(GraphView graph, boolean firstFlag, boolean secondFlag) {
    if (graph == null) {
      throw new NullPointerException();
    }

    this.wrapper = new EdgeContext(graph, firstFlag, secondFlag);
  }

  // Reuses one shared context object, pointed at the requested edge.
  public Object get(Object key) {
    if (!(key instanceof Edge)) {
      return null;
    }
    Edge edge = (Edge)key;
    // Every call repoints the same object, so a result kept from an earlier get now refers to the
    // latest edge.
    this.wrapper.edge = edge;
    return this.wrapper;
  }
}
