/*
 * Holds the item of the drag that runs now. A drag starts by setDragged and a DragEndHandler for
 * its item, which clears the item again when that drag ends.
 */
package app.table;

final class DragSupport
{
  private DraggedItem dragged;

  static DraggedItem getDragged(DragSupport support) {
    return support.dragged;
  }

  static void setDragged(DragSupport support, DraggedItem item) {
    support.dragged = item;
  }
}
