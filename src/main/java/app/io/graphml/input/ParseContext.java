/*
 * One parse step over a DOM node: handlers read the node and set the object they built from it.
 */
package app.io.graphml.input;

import org.w3c.dom.Node;

public class ParseContext
{
  private final Node currentNode;
  private Object result;

  public ParseContext(Node currentNode) {
    this.currentNode = currentNode;
  }

  public Node getCurrentNode() {
    return this.currentNode;
  }

  public void setResult(Object result) {
    this.result = result;
  }

  /**
   * Null while no handler has set a result.
   */
  public Object getResult() {
    return this.result;
  }
}
