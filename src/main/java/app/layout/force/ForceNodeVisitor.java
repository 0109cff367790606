/*
 * Forwards node and edge visits to the VisitContext, casting them to Node and Edge; other object
 * types throw ClassCastException.
 */
package app.layout.force;

import app.graph.Edge;
import app.graph.Node;

public class ForceNodeVisitor extends BaseNodeVisitor {

  public NodeResult visitNode(VisitContext context, Object node) {
    return context.forNode((Node)node);
  }

  public EdgeResult visitEdge(VisitContext context, Object edge) {
    return context.forEdge((Edge)edge);
  }
}
