/*
 * Supplies the sub-calculator list by looking up the node in a map chosen by subclasses.
 */
package app.layout.force;

import app.graph.NodeMap;
import app.layout.LayoutContext;

import java.util.Collections;
import java.util.List;

abstract class ListForceCalculator extends CompositeForceCalculator {

  protected List getCalculatorList(NodeData data, LayoutState step) {
    // query the applicable calculators from the map
    NodeMap nodeForceMap = getNodeMap(step.getContext().getLayoutContext());
    // A missing map or entry gives an empty list, so the composite returns result untouched;
    // stored entries must be lists of Calculator objects.
    if (nodeForceMap == null) {
      return Collections.EMPTY_LIST;
    }

    List localForces = (List)nodeForceMap.get(data.getNode());
    if (localForces == null) {
      return Collections.EMPTY_LIST;
    }
    return localForces;
  }

  protected abstract NodeMap getNodeMap(LayoutContext context);
}
