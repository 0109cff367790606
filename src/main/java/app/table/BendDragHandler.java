/*
 * Drag handler that converts each mouse event's view coordinates to world coordinates and lets the
 * anchor turn them into a target point within its component. The event is then forwarded to the
 * base handler at that point, and the drag cursor is simply the component's current cursor.
 */
package app.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

final class BendDragHandler extends ComponentDragHandler
{
  private final DragAnchor anchor;
  private final GraphCanvas canvas;

  BendDragHandler(GraphCanvas canvas, DragAnchor anchor, JComponent component)
  {
    super(canvas, component);
    this.canvas = canvas; this.anchor = anchor;
  }

  public void handleMouse(MouseEvent event, int mode) {
    Rectangle2D.Double bounds = new Rectangle2D.Double();
    this.anchor.getFrame(bounds);

    double worldX = this.canvas.toWorldX(event.getX());
    double worldY = this.canvas.toWorldY(event.getY());
    Point target = new Point();
    // When locate returns false, the event is dropped and the base handler never sees it.
    if (this.anchor.locate(getComponent(), worldX, worldY, target))
      super.handleAt(getComponent(), event, target.x, target.y, mode);
  }

  public Cursor getDragCursor()
  {
    return getComponent().getCursor();
  }
}
