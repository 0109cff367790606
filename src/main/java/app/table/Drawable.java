/*
 * Something that paints itself on a graphics context and reports the box it paints in.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable
{
  void paint(Graphics2D g);

  Rectangle getBounds();
}
