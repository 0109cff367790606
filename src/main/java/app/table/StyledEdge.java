/*
 * An edge drawn in a style from the one StyleRegistry this class makes and hands out. A new edge
 * has the registry's default style; refresh counts a revision, so a view sees that the edge must
 * be drawn again.
 */
package app.table;

public class StyledEdge
{
  private static final StyleRegistry registry = new StyleRegistry(new AccessMarker());

  private EdgeStyle style = registry.getDefaultStyle();
  private int revision;

  public static StyleRegistry getStyleRegistry() {
    return registry;
  }

  static EdgeStyle getStyle(StyledEdge edge) {
    return edge.style;
  }

  static void setStyle(StyledEdge edge, EdgeStyle style) {
    edge.style = style;
  }

  public void refresh() {
    this.revision++;
  }

  public int getRevision() {
    return this.revision;
  }
}
