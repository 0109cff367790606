/*
 * A named edge style: the sixteen strategy parts a StyleRegistry assembles from a parts map. A part
 * the map lacked stays null.
 */
package app.table;

final class EdgeStyle
{
  final String name;
  ShapeProvider shapeProvider;
  StrokeProvider strokeProvider;
  DataCopier dataCopier;
  TooltipProvider tooltipProvider;
  BoundsCalculator boundsCalculator;
  PathCalculator pathCalculator;
  LabelPainter labelPainter;
  MouseHandler mouseHandler;
  ArrowPainter arrowPainter;
  EdgePainter painter;
  BendHandler bendHandler;
  IntersectionCalculator intersectionCalculator;
  SelectionPainter selectionPainter;
  StyleAttachListener attachListener;
  PortHandler portHandler;
  HitTester hitTester;

  EdgeStyle(String name) {
    this.name = name;
  }
}
