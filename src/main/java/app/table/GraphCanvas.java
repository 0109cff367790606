/*
 * The view of a graph: a zoom factor and the world point shown at the view's top-left corner,
 * through which view coordinates turn into world coordinates.
 */
package app.table;

final class GraphCanvas
{
  private final double zoom;
  private final double originX;
  private final double originY;

  GraphCanvas(double zoom, double originX, double originY) {
    this.zoom = zoom;
    this.originX = originX;
    this.originY = originY;
  }

  double toWorldX(int viewX) {
    return this.originX + viewX / this.zoom;
  }

  double toWorldY(int viewY) {
    return this.originY + viewY / this.zoom;
  }
}
