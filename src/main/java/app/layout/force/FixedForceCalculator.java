/*
 * Uses a per-node calculator map given at construction and ignores the layout context when asked
 * for it.
 */
package app.layout.force;

import app.graph.NodeMap;
import app.layout.LayoutContext;

class FixedForceCalculator extends ListForceCalculator {

  private NodeMap nodeForceMap;

  FixedForceCalculator(NodeMap nodeForceMap) {
    this.nodeForceMap = nodeForceMap;
  }

  protected NodeMap getNodeMap(LayoutContext context) {
    return nodeForceMap;
  }

}
