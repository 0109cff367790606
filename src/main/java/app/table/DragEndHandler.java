/*
 * Drag-source listener that, when a drag finishes, clears the support's dragged item only if it is
 * still the item this handler was created for.
 */
package app.table;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndHandler extends DragSourceAdapter
{
  private final DraggedItem item;
  private final DragSupport support;

  DragEndHandler(DragSupport support, DraggedItem item)
  {
    this.support = support; this.item = item;
  }

  // Clears the drag state once the drag of this item has ended.
  public void dragDropEnd(DragSourceDropEvent event) {
    // The identity check stops a late end event from an older drag from clearing the item of a
    // newer drag.
    if (DragSupport.getDragged(this.support) == this.item) {
      DragSupport.setDragged(this.support, null);
    }
  }
}
