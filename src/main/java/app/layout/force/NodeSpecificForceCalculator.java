/*
 * Takes the per-node calculator map from the layout context under NODE_FORCE_KEY, reading it anew
 * on every calculation.
 */
package app.layout.force;

import app.graph.NodeMap;
import app.layout.LayoutContext;

class NodeSpecificForceCalculator extends ListForceCalculator {

  static final Object NODE_FORCE_KEY = "DP_KEY_NODE_SPECIFIC_FORCE_CALCULATORS";

  protected NodeMap getNodeMap(LayoutContext context) {
    return context.getData(NODE_FORCE_KEY);
  }

}
