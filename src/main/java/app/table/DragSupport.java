/*
 * Holds the item of the drag that runs now. startDrag makes it the dragged item and gives the
 * drag-source listener that clears it again when that drag ends.
 */
package app.table;

import java.awt.dnd.DragSourceListener;

final class DragSupport
{
  private DraggedItem dragged;

  DragSourceListener startDrag(DraggedItem item) {
    this.dragged = item;
    return new DragEndHandler(this, item);
  }

  static DraggedItem getDragged(DragSupport support) {
    return support.dragged;
  }

  static void setDragged(DragSupport support, DraggedItem item) {
    support.dragged = item;
  }
}
