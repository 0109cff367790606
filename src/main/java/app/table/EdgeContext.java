/*
 * An edge of a graph view seen with two fixed flags; the edge field is repointed by its holder.
 */
package app.table;

import app.graph.Edge;

final class EdgeContext
{
  final GraphView graph;
  final boolean firstFlag;
  final boolean secondFlag;
  Edge edge;

  EdgeContext(GraphView graph, boolean firstFlag, boolean secondFlag) {
    this.graph = graph;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }
}
