/*
 * Edge-style part told when the style is attached to an edge; the edge already carries the style.
 */
package app.table;

public interface StyleAttachListener
{
  void styleAttached(StyledEdge edge);
}
