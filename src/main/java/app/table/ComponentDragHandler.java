/*
 * Base for drag handlers that work on one component of a canvas. handleAt hands the component a
 * copy of a mouse event moved to the given point, with the mode as its event id (for example
 * MouseEvent.MOUSE_DRAGGED), so the component's mouse listeners see it there.
 */
package app.table;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

abstract class ComponentDragHandler
{
  private final JComponent component;

  /**
   * The canvas is the one the component belongs to; subclasses that convert coordinates keep it.
   */
  ComponentDragHandler(GraphCanvas canvas, JComponent component) {
    this.component = component;
  }

  JComponent getComponent() {
    return this.component;
  }

  public abstract void handleMouse(MouseEvent event, int mode);

  public abstract Cursor getDragCursor();

  void handleAt(JComponent target, MouseEvent event, int x, int y, int mode) {
    target.dispatchEvent(new MouseEvent(target, mode, event.getWhen(), event.getModifiersEx(), x, y,
        event.getClickCount(), event.isPopupTrigger(), event.getButton()));
  }
}
