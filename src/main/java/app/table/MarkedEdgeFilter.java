/*
 * Boolean provider that reports true only for keys whose entry in the marked inter-edge map is the
 * EdgeMark.MARKED instance; any other stored value gives false.
 */
package app.table;

import app.data.ProviderAdapter;
import app.graph.NodeMap;

class MarkedEdgeFilter extends ProviderAdapter
{
  private final NodeMap markedInterEdges;
  private final InterEdgeProcessor outer;

  MarkedEdgeFilter(InterEdgeProcessor processor, NodeMap markedInterEdges)
  {
    this.outer = processor; this.markedInterEdges = markedInterEdges;
  }

  public boolean getBool(Object key) { return this.markedInterEdges.get(key) == EdgeMark.MARKED; }
}
