/*
 * Turns graph change events into work for a Layouter: additions and removals are scheduled on the
 * layouter rather than applied at once. The changed-node and changed-edge handlers instead remove
 * the old element from the LayoutGraph immediately and raise neighbor weights in the layouter's
 * node map.
 */
package app.layout.force;

import app.graph.Edge;
import app.graph.GraphEvent;
import app.graph.GraphListener;
import app.graph.Node;
import app.graph.NodeIterator;
import app.layout.LayoutGraph;
import app.table.KeyEntry;

public class ForceGraphListener implements GraphListener {

  private Layouter layouter;
  private LayoutGraph graph;

  private static final long KEY = KeyEntry.intern(8622514465187012778L, -1539437847346518897L, null).mixKey(40016495753523L);

  public ForceGraphListener(Layouter layouter, LayoutGraph graph) {

    long key = KEY ^ 0x3f0b67499d1aL;
    // Both collaborators are required; a null one fails here rather than on the first event.
    if (layouter == null) {
      throw new NullPointerException("layouter must not be null");
    }
    if (graph == null) {
      throw new NullPointerException("graph must not be null");
    }

    this.layouter = layouter;
    this.graph = graph;
  }

  public void onGraphEvent(GraphEvent e) {

    // Dispatch is by numeric event type: 0 or 6 goes to node removal, 1 or 7 to edge removal, 3 to
    // node addition and 5 to edge addition; any other type is ignored.
    if ((e.getType() == 0)
        || (e.getType() == 6)) {
      onNodeRemoved((Node)e.getValue());
    }

    if ((e.getType() == 1)
        || (e.getType() == 7)) {
      onEdgeRemoved((Edge)e.getValue());
    }

    if (e.getType() == 3) {
      onNodeAdded((Node)e.getValue());
    }

    if (e.getType() == 5) {
      onEdgeAdded((Edge)e.getValue());
    }

  }

  protected void onEdgeAdded(Edge edge) {

    layouter.schedule(new AddEdgeTask(this, edge));
  }

  protected void onEdgeChanged(Edge oldEdge, Edge newEdge) {
    // The old edge leaves the graph before any weight changes, then the neighbors of both
    // endpoints of the new edge are updated.
    graph.removeEdge(oldEdge);

    updateNodeSpecificForces(newEdge.getSource());
    updateNodeSpecificForces(newEdge.getTarget());
  }

  protected void onNodeAdded(Node node) {
    layouter.schedule(new AddNodeTask(this, node));
  }

  protected void onNodeChanged(Node oldNode, Node newNode) {
    graph.removeNode(oldNode);
    updateNodeSpecificForces(newNode);
  }

  protected void onEdgeRemoved(Edge edge) {
    layouter.schedule(new RemoveEdgeTask(this, edge));
  }

  protected void onNodeRemoved(Node node) {
    layouter.schedule(new RemoveNodeTask(this, node));
  }

  protected void updateNodeSpecificForces(Node node) {
    // raise the weight of each neighbor by 0.5, capped at 1.0

    NodeIterator neighbors = node.getNeighbors();

    while (neighbors.ok()) {
      Node neighbor = neighbors.node();

      // get old weight
      double oldWeight = 0;

      // Example: a neighbor with weight 0.75 gets min(1.0, 1.25) = 1.0; one with no NodeData
      // starts from 0 and gets 0.5.
      NodeData oldData = layouter.getNodeData(neighbor);

      if (oldData != null) {
        oldWeight = oldData.getWeight();
      }

      layouter.getNodeMap().setDouble(neighbor, Math.min(1.0, oldWeight + 0.5));

      neighbors.next();
    }
  }

  /**
   * Static accessor that gives other types in the package the listener's graph.
   */
  static LayoutGraph graphOf(ForceGraphListener listener) {
    return listener.graph;
  }
}
