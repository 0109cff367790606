/*
 * Line sink that strokes each line on the graphics with its current colour and stroke.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

final class LinePainter implements LineSink
{
  private final ArrowEdgeDecorator outer;
  private final Graphics2D g;

  LinePainter(ArrowEdgeDecorator decorator, Graphics2D g) {
    this.outer = decorator;
    this.g = g;
  }

  public void accept(Line2D line) {
    this.g.draw(line);
  }
}
