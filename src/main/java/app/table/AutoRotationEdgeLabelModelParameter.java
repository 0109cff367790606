/*
 * A label place on an edge: the ratio along a segment and the segment's index.
 */
package app.table;

public final class AutoRotationEdgeLabelModelParameter
{
  private final double ratio;
  private final int segment;

  public AutoRotationEdgeLabelModelParameter(double ratio, int segment) {
    this.ratio = ratio;
    this.segment = segment;
  }

  public double getRatio() { return this.ratio; }

  public int getSegment() { return this.segment; }
}
