/*
 * Drag-source listener that, when a drag finishes, clears the support's dragged item only if it is
 * still the item this handler was created for.
 */
package app.table;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

class DragEndHandler extends DragSourceAdapter
{
  private final DraggedItem er;
  private final DragSupport outer;

  DragEndHandler(DragSupport support, DraggedItem item)
  {
    this.outer = support; this.er = item;
  }

  // Clears the drag state once the drag of this item has ended.
  public void dragDropEnd(DragSourceDropEvent event) {
    // The identity check stops a late end event from an older drag from clearing the item of a
    // newer drag.
    if (DragSupport.getDragged(this.outer) == this.er) {
      DragSupport.setDragged(this.outer, null);
      DragSupport.setDragged(this.outer, null);
    }
  }
}
