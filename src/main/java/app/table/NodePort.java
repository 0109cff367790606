/*
 * Immutable pair of a graph view and a port, both fixed at construction and only read afterwards.
 */
package app.table;

final class NodePort
{
  private final GraphView node;
  private final Port port;

  public NodePort(GraphView node, Port port) {
    this.node = node;
    this.port = port;
  }

  public GraphView getNode() { return this.node; }

  public Port getPort() { return this.port; }
}
