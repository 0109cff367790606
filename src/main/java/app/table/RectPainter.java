/*
 * Callback contract for drawing into a rectangle given by its corner and size.
 */
package app.table;

import java.awt.Graphics2D;

public abstract interface RectPainter
{
  public abstract void draw(Graphics2D g, int x, int y, int width, int height);
}
