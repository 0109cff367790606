/*
 * Line sink that grows a rectangle to enclose each line. A rectangle of negative width or height
 * holds nothing yet, so the first line sets it rather than being joined with its origin.
 */
package app.table;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

final class LineBoundsCollector implements LineSink
{
  private final ArrowEdgeDecorator outer;
  private final Rectangle2D.Double bounds;

  LineBoundsCollector(ArrowEdgeDecorator decorator, Rectangle2D.Double bounds) {
    this.outer = decorator;
    this.bounds = bounds;
  }

  public void accept(Line2D line) {
    if ((this.bounds.width < 0.0D) || (this.bounds.height < 0.0D)) {
      this.bounds.setFrameFromDiagonal(line.getX1(), line.getY1(), line.getX2(), line.getY2());
    }
    else {
      this.bounds.add(line.getP1());
      this.bounds.add(line.getP2());
    }
  }
}
