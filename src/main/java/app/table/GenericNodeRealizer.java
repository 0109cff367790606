/*
 * A node's box drawn after a configuration from the one GenericNodeRealizerConfigurations this
 * class makes and hands out; a new realizer has that registry's default configuration.
 * updateBounds takes the box as the realizer's bounds, and repaint records those bounds as the
 * area to draw again.
 */
package app.table;

import java.awt.geom.Rectangle2D;

public class GenericNodeRealizer
{
  private static final GenericNodeRealizerConfigurations configurations = new GenericNodeRealizerConfigurations(new AccessMarker());

  NodeRealizerConfiguration configuration = configurations.getDefaultConfiguration();
  private final Rectangle2D.Double box;
  private final Rectangle2D.Double bounds = new Rectangle2D.Double();
  private Rectangle2D.Double repaintArea;

  public GenericNodeRealizer(double x, double y, double width, double height) {
    this.box = new Rectangle2D.Double(x, y, width, height);
    updateBounds();
  }

  public static GenericNodeRealizerConfigurations getConfigurations() {
    return configurations;
  }

  public void setSize(double width, double height) {
    this.box.width = width;
    this.box.height = height;
  }

  public Rectangle2D getBounds() {
    return (Rectangle2D)this.bounds.clone();
  }

  /**
   * Null until the first repaint.
   */
  public Rectangle2D getRepaintArea() {
    return this.repaintArea;
  }

  void updateBounds() {
    this.bounds.setRect(this.box);
  }

  void repaint() {
    this.repaintArea = (Rectangle2D.Double)this.bounds.clone();
  }
}
