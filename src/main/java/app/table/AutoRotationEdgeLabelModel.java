/*
 * Edge label model whose labels turn with the edge: anchor ratios, an angle, a density and a
 * distance from the edge. A new model has anchor ratios 0.5, angle 0, density 1 and distance 0.
 */
package app.table;

public class AutoRotationEdgeLabelModel
{
  private double anchorRatioX = 0.5;
  private double anchorRatioY = 0.5;
  private double angle;
  private double density = 1.0;
  private double distance;

  public double getAnchorRatioX() { return this.anchorRatioX; }

  public void setAnchorRatioX(double anchorRatioX) { this.anchorRatioX = anchorRatioX; }

  public double getAnchorRatioY() { return this.anchorRatioY; }

  public void setAnchorRatioY(double anchorRatioY) { this.anchorRatioY = anchorRatioY; }

  public double getAngle() { return this.angle; }

  public void setAngle(double angle) { this.angle = angle; }

  public double getDensity() { return this.density; }

  public void setDensity(double density) { this.density = density; }

  public double getDistance() { return this.distance; }

  public void setDistance(double distance) { this.distance = distance; }
}
