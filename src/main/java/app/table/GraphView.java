/*
 * A view of a graph that keeps a boolean flag per edge; an edge never set reads false.
 */
package app.table;

import java.util.HashSet;
import java.util.Set;

import app.graph.Edge;

public final class GraphView
{
  private final Set<Edge> flaggedEdges = new HashSet<>();

  void setEdgeFlag(Edge edge, boolean flag) {
    if (flag) {
      this.flaggedEdges.add(edge);
    }
    else {
      this.flaggedEdges.remove(edge);
    }
  }

  boolean getEdgeFlag(Edge edge) {
    return this.flaggedEdges.contains(edge);
  }
}
