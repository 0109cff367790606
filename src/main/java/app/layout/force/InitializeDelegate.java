/*
 * When executed, releases the node map stored in the layout context under
 * SpringForceLayout.EDGE_MAP_KEY, and does nothing if none is stored.
 */
package app.layout.force;

import app.graph.MutableNodeMap;
import app.graph.NodeMap;
import app.layout.LayoutContext;

class InitializeDelegate implements LayoutDelegate {

  private final SpringForceLayout owner;

  InitializeDelegate(SpringForceLayout owner) {
    this.owner = owner;
  }

  public void execute(LayoutStep step, VisitContext visit) {

    LayoutContext context = visit.getLayoutContext();

    // The stored value must be a MutableNodeMap, since it is cast to one before disposal.
    NodeMap springs = context.getData(SpringForceLayout.EDGE_MAP_KEY);

    if (springs == null) {
      // nothing to do
      return;
    }

    // release the map registered under the key
    context.disposeNodeMap((MutableNodeMap)springs);

  }
}
