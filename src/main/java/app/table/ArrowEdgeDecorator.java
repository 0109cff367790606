/*
 * Draws a segment extended past both ends, plus a small cross at each point added through
 * addCurve. paint and getBounds run the same geometry in drawArrow and differ only in the sink:
 * one strokes each line on the graphics, the other grows a rectangle to enclose it, so the painted
 * area and the reported bounds stay in step. The no-argument form has no segment and orients its
 * crosses along a fixed upward direction.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.geom.Point2D;
import app.geom.Vector2D;

class ArrowEdgeDecorator
  implements Drawable
{
  /**
   * The extension drawArrow applies at each segment end.
   */
  private static final double ARROW_LENGTH = 10.0D;
  /**
   * The side of the square whose diagonals form each cross.
   */
  private static final double ARROW_WIDTH = 6.0D;
  private final double x1;
  private final double y1;
  private final double x2;
  private final double y2;
  private final List curves;
  private LineStyle style;
  /**
   * False only for the no-argument form; it decides whether drawArrow emits the segment and takes
   * the cross orientation from it.
   */
  private boolean hasEndpoints;

  ArrowEdgeDecorator(double x1, double y1, double x2, double y2)
  {
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
    this.curves = new ArrayList(3);
    this.hasEndpoints = true;
  }

  ArrowEdgeDecorator() {
    this.x1 = 0.0D; this.y1 = 0.0D;
    this.x2 = 0.0D; this.y2 = 0.0D;
    this.curves = new ArrayList(1);
    this.hasEndpoints = false;
  }

  public void paint(Graphics2D g)
  {
    // Colour and stroke are saved and restored so the caller's graphics state is unchanged; lines
    // are drawn with a default 1-unit BasicStroke.
    Color oldColor = g.getColor();
    Stroke oldStroke = g.getStroke();
    g.setColor(getColor());
    g.setStroke(new BasicStroke());
    drawArrow(new LinePainter(this, g));
    g.setColor(oldColor);
    g.setStroke(oldStroke);
  }

  public Rectangle getBounds()
  {
    // Starts as an empty frame of negative size; the 2-unit margin on each side is added only when
    // the collected width and height are non-negative.
    Rectangle2D.Double bounds = new Rectangle2D.Double(0.0D, 0.0D, -1.0D, -1.0D);
    drawArrow(new LineBoundsCollector(this, bounds));
    if ((bounds.getWidth() >= 0.0D) && (bounds.getHeight() >= 0.0D)) {
      bounds.setFrame(bounds.getX() - 2.0D, bounds.getY() - 2.0D, bounds.getWidth() + 4.0D, bounds.getHeight() + 4.0D);
    }

    return bounds.getBounds();
  }

  void addCurve(Point2D point) {
    this.curves.add(point);
  }

  void setStyle(LineStyle style) {
    this.style = style;
  }

  Color getColor() {
    // Without a style, lines fall back to light gray.
    return this.style == null ? Color.LIGHT_GRAY : this.style.getColor();
  }

  // Feeds the decorator's lines to the sink: the segment extended by 10 at both ends,
  // and a 6x6 cross aligned with the segment direction centred on each point.
  void drawArrow(LineSink sink)
  {
    Line2D.Double line = new Line2D.Double();

    Vector2D direction;
    if (this.hasEndpoints) {
      // Example: a segment from (0,0) to (30,40) normalizes to (0.6,0.8), so each end moves by
      // (6,8) and the emitted line runs from (-6,-8) to (36,48).
      direction = new Vector2D(this.x2 - this.x1, this.y2 - this.y1);
      direction.normalize();
      double extendX = ARROW_LENGTH * direction.getX();
      double extendY = ARROW_LENGTH * direction.getY();
      line.setLine(this.x1 - extendX, this.y1 - extendY, this.x2 + extendX, this.y2 + extendY);
      sink.accept(line);
    }
    else {
      direction = new Vector2D(0.0D, -1.0D);
    }

    double dirX = direction.getX();
    double dirY = direction.getY();

    if (!this.curves.isEmpty()) {
      Iterator iterator = this.curves.iterator();
      while (iterator.hasNext()) {
        Point2D point = (Point2D)iterator.next();
        // The corner sits 3 units back along the direction and 3 units to the perpendicular side;
        // the two lines are the diagonals of the 6-unit square from that corner. Example: with
        // direction (0,-1) and point (10,10), the corner is (7,13), and the lines run
        // (7,13)-(13,7) and (7,7)-(13,13).
        double cornerX = point.getX() - 3.0D * (dirX - dirY);
        double cornerY = point.getY() - 3.0D * (dirX + dirY);
        double aheadX = cornerX + ARROW_WIDTH * dirX;
        double aheadY = cornerY + ARROW_WIDTH * dirY;
        double oppositeX = cornerX + ARROW_WIDTH * dirX - ARROW_WIDTH * dirY;
        double oppositeY = cornerY + ARROW_WIDTH * dirY + ARROW_WIDTH * dirX;
        double sideX = cornerX - ARROW_WIDTH * dirY;
        double sideY = cornerY + ARROW_WIDTH * dirX;
        line.setLine(cornerX, cornerY, oppositeX, oppositeY);
        sink.accept(line);
        line.setLine(aheadX, aheadY, sideX, sideY);
        sink.accept(line);
      }
    }
  }
}
