/*
 * Draws a segment between two points; handed in by the caller of DelegatingPainter.
 */
package app.table;

import java.awt.Graphics2D;

interface SegmentPainter
{
  void paintSegment(Graphics2D g, double x1, double y1, double x2, double y2);
}
