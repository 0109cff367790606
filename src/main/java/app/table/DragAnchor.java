/*
 * Handed in by the caller of BendDragHandler: gives the frame being dragged and turns a world point
 * into a target point within a component, or says no.
 */
package app.table;

import java.awt.Point;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

interface DragAnchor
{
  void getFrame(Rectangle2D.Double frame);

  /**
   * Sets target and returns true when the world point maps into the component.
   */
  boolean locate(JComponent component, double worldX, double worldY, Point target);
}
