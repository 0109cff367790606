/*
 * One write step: the object to write, the writer to write it to, and whether a handler wrote it.
 */
package app.io.graphml.output;

public class WriteContext
{
  private final Object currentObject;
  private final XmlWriter writer;
  private boolean handled;

  public WriteContext(Object currentObject, XmlWriter writer) {
    this.currentObject = currentObject;
    this.writer = writer;
  }

  public Object getCurrentObject() {
    return this.currentObject;
  }

  public XmlWriter getWriter() {
    return this.writer;
  }

  public void setHandled(boolean handled) {
    this.handled = handled;
  }

  public boolean isHandled() {
    return this.handled;
  }
}
