/*
 * Drawable that has its segment painter draw a unit horizontal segment from (0,0) to (1,0) and
 * always reports a fixed 100 by 100 box as its bounds.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class DelegatingPainter
  implements Drawable
{
  private final SegmentPainter delegate;

  DelegatingPainter(SegmentPainter delegate)
  {
    this.delegate = delegate;
  }

  public void paint(Graphics2D g) {
    this.delegate.paintSegment(g, 0.0D, 0.0D, 1.0D, 0.0D);
  }

  public Rectangle getBounds() {
    return new Rectangle(0, 0, 100, 100);
  }
}
