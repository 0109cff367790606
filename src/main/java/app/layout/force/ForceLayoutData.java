/*
 * Builds spring data from the label layout info of a LayoutContext: one Spring per node box for
 * the horizontal axis, one per edge box for the vertical axis, and a placement cached for every
 * node present at construction; a context without label info gives none of these. The bounds and
 * stability checks read these springs together with the node coordinates and label boxes held by
 * the context, so they reflect the positions at call time. isStable joins the strict, minimal forms
 * of both axis checks.
 */
package app.layout.force;

import app.base.MapFactory;
import app.geom.Point2D;
import app.geom.Rectangle2D;
import app.graph.Iterator2;
import app.graph.MutableNodeMap;
import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeList;
import app.graph.NodeMap;
import app.graph.NodeSet;
import app.layout.LayoutContext;
import app.layout.group.LabelSource;
import app.layout.labels.EdgeBox;
import app.layout.labels.GraphLayoutInfo;
import app.layout.labels.NodeBox;
import app.layout.labels.NodeLabelBox;

class ForceLayoutData {

  private final LayoutContext context;

  private final LabelSource labelSource;

  private final NodeMap labelBoxes;

  private final GraphLayoutInfo labelInfo;

  private final Spring[] calculators;
  private final Spring[] springCalculators;
  private final MutableNodeMap placements;

  ForceLayoutData(LayoutContext context, LabelSource labelSource) {

    this.context = context;
    this.labelInfo = GraphLayoutInfo.create(context);
    this.labelSource = labelSource;
    this.labelBoxes = context.getData(GraphLayoutInfo.NODE_LABEL_KEY);

    // Without a label grid there are no springs and no placements, as the getters expect.
    if (labelInfo == null) {
      calculators = new Spring[0];
      springCalculators = new Spring[0];
      placements = MapFactory.createMap();
      return;
    }

    NodeList nodes = labelInfo.getNodeBoxes();
    // The array is sized by list length but filled by each box's own index, so indices must be
    // distinct and within 0 to size minus 1; an out-of-range index throws, and a repeated one
    // leaves some slot null.
    calculators = new Spring[nodes.size()];

    Iterator2 nodeIt = nodes.iterator();

    while (nodeIt.hasNext()) {

      NodeBox box = (NodeBox)nodeIt.current();

      calculators[box.getIndex()] = new NodeSpring(box);

      nodeIt.advance();
    }

    NodeList edges = labelInfo.getEdgeBoxes();

    springCalculators = new Spring[edges.size()];

    Iterator2 edgeIt = edges.iterator();

    while (edgeIt.hasNext()) {
      EdgeBox box = (EdgeBox)edgeIt.current();

      springCalculators[box.getIndex()] = new EdgeSpring(box);

      edgeIt.advance();
    }

    // Placements are resolved once here, so getPlacement only knows the nodes iterated now, not
    // nodes added to the context later.
    placements = MapFactory.createMap();

    // cache the node placements

    NodeIterator nit = context.nodeIterator();

    while (nit.ok()) {
      Node node = nit.node();
      placements.put(node, placementOf(node));
      nit.next();
    }
  }

  public Spring[] getCalculators() {
    return calculators;
  }

  public Spring[] getSpringCalculators() {
    return springCalculators;
  }

  /**
   * The horizontal extent comes from the node-box springs and the vertical extent from the
   * edge-box springs, each running from the smallest position to the largest position plus length.
   */
  public Rectangle2D getBounds() {

    if (labelInfo == null) {
      return null;
    }

    double minX = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;

    for (int i = 0; i < calculators.length; i++) {
      Spring calculator = calculators[i];

      minX = Math.min(minX, calculator.getPosition());
      // Example: springs at 0 with length 30 and at 30 with length 20 give minX 0, maxX 50 and a
      // width of 50.
      maxX = Math.max(maxX, calculator.getPosition() + calculator.getLength());

    }

    double minY = Double.MAX_VALUE;
    double maxY = -Double.MAX_VALUE;

    for (int i = 0; i < springCalculators.length; i++) {
      Spring calculator = springCalculators[i];

      minY = Math.min(minY, calculator.getPosition());
      maxY = Math.max(maxY, calculator.getPosition() + calculator.getLength());

    }

    return new Rectangle2D(minX, minY, maxX - minX, maxY - minY);
  }

  private static boolean containsX(NodeBox labelBox, Point2D point) {

    double xmin = labelBox.getX();

    if (point.x < xmin) {
      return false;
    }

    double xmax = labelBox.getX() + labelBox.getWidth();

    // Half-open range: a box at x 10 with width 5 covers 10 up to but not including 15, so a point
    // at 15 belongs to the next box.
    if (point.x >= xmax) {
      return false;
    }

    return true;
  }

  private static boolean containsY(EdgeBox labelBox, Point2D point) {

    double ymin = labelBox.getY();

    if (point.y < ymin) {
      return false;
    }

    double ymax = labelBox.getY() + labelBox.getHeight();

    if (point.y >= ymax) {
      return false;
    }

    return true;
  }

  /**
   * Finds the boxes containing the given position; falls back to the first boxes.
   */

  private static NodePlacement findPlacement(Point2D position, GraphLayoutInfo info) {

    // Box 0 on each axis is used when no box contains the position.
    NodeBox xBox = info.getNodeBox(0);

    Iterator2 nodeIt = info.getNodeBoxes().iterator();

    while (nodeIt.hasNext()) {
      NodeBox box = (NodeBox)nodeIt.current();

      if (containsX(box, position)) {
        xBox = box;
        // The first containing box wins; the loop leaves before advancing, so later boxes are
        // never checked.
        break;
      }

      nodeIt.advance();
    }

    EdgeBox yBox = info.getEdgeBox(0);

    Iterator2 edgeIt = info.getEdgeBoxes().iterator();

    while (edgeIt.hasNext()) {

      EdgeBox box = (EdgeBox)edgeIt.current();

      if (containsY(box, position)) {
        yBox = box;
        break;
      }

      edgeIt.advance();
    }

    return new NodePlacement(xBox, yBox);
  }

  public NodePlacement getPlacement(Node node) {
    return (NodePlacement)placements.get(node);
  }

  private NodePlacement placementOf(Node node) {

    // Resolution order is the group's label, then the node's own label, then a search by position;
    // the first that applies decides.
    if (labelSource.isGrouped(node)) {
      NodeSet nodes = labelSource.getGroupNodes(node);

      // An empty group, or a first member without a label box, falls through to the node's own
      // label.
      if (!nodes.isEmpty() && (labelBoxes.get(nodes.first()) != null)) {
        // use the label box of the group's first node
        NodeLabelBox groupLabel = (NodeLabelBox)labelBoxes.get(nodes.first());

        return new NodePlacement(groupLabel);
      }
    }

    // direct label assignment for this node?
    NodeLabelBox label = (NodeLabelBox)labelBoxes.get(node);

    if (label != null) {
      return new NodePlacement(label);
    }
    // otherwise locate the boxes containing the node's position

    Point2D position = context.getPosition(node);

    return findPlacement(position, labelInfo);
  }

  public Rectangle2D getNodeBounds(Node node) {

    if ((labelBoxes == null) || (labelBoxes.get(node) == null)) {
      return null;
    }

    NodeLabelBox nodeLabel = (NodeLabelBox)labelBoxes.get(node);

    NodeBox nodeBox = nodeLabel.getNodeBox();
    EdgeBox edgeBox = nodeLabel.getEdgeBox();

    // Inner width is the box width minus both margins, clamped at zero when the margins together
    // exceed the box.
    double xmargin = Math.max(0, nodeBox.getWidth()
                                 - nodeBox.getLeft()
                                 - nodeBox.getRight());

    double ymargin = Math.max(0, edgeBox.getHeight()
                                 - edgeBox.getTopMargin()
                                 - edgeBox.getBottomMargin());

    // With no inner width but some margin, x is split in proportion to the margins: width 10 with
    // left 6 and right 6 gives xmargin 0 and x at box x plus 10 times 6/12, that is plus 5;
    // otherwise x starts after the left margin.
    double x = xmargin == 0 && nodeBox.getLeft() + nodeBox.getRight() > 0
               ? nodeBox.getX()
                 + nodeBox.getWidth() * (nodeBox.getLeft()
                                         / (nodeBox.getLeft() + nodeBox.getRight()))
               : nodeBox.getX() + nodeBox.getLeft();

    // Vertical counterpart, using the top and bottom margins of the edge box.
    double y = ymargin == 0 && edgeBox.getTopMargin() + edgeBox.getBottomMargin() > 0
               ? edgeBox.getY()
                 + edgeBox.getHeight()
                   * (edgeBox.getTopMargin()
                       / (edgeBox.getTopMargin() + edgeBox.getBottomMargin()))
               : edgeBox.getY() + edgeBox.getTopMargin();

    // The rectangle has zero width or height whenever the margins fill the box on that axis.
    return new Rectangle2D(x, y, xmargin, ymargin);
  }

  public boolean isXStable(boolean minimal) {

    if (labelInfo == null) {
      return true;
    }

    // In the minimal form every spring must also reach its limit, allowing 1e-6 for rounding.
    if (minimal) {
      // every box must be at least as long as its limit

      for (int i = 0; i < calculators.length; i++) {

        double thisMin = calculators[i].getLength() + 0.000001;
        double thisLimit = calculators[i].getLimit();

        if (thisMin < thisLimit) {
          return false;
        }
      }
    }

    // boxes must follow each other without gaps or overlaps
    for (int i = 1; i < calculators.length; i++) {

      double thisLeft = calculators[i].getPosition();
      double prevLeft = calculators[i - 1].getPosition();
      double prevLength = calculators[i - 1].getLength();

      // Each spring must start where the previous one ends, within 1e-6: a previous spring at 0
      // with length 20 accepts a start of 20 but rejects 20.5.
      if (thisLeft + 0.000001 < prevLeft
          || Math.abs(thisLeft - prevLeft - prevLength) > 0.000001) {
        return false;
      }
    }

    NodeMap layoutLabels = context.getData(GraphLayoutInfo.NODE_LABEL_KEY);

    Node node;
    NodeIterator i = context.nodeIterator();

    while (i.ok()) {
      node = i.node();

      NodeLabelBox label = (NodeLabelBox)layoutLabels.get(node);

      // Nodes without a label box are not checked against any box.
      if (label != null) {

        NodeBox nodeBox = label.getNodeBox();

        // check that the node lies within its box
        double nodeX = context.getNodeX(node);
        double minX = nodeBox.getX();

        // In the minimal form the node must also stay clear of the box's left and right margins.
        if (minimal) {
          minX += nodeBox.getLeft();
        }

        if (minX > nodeX + 0.000001) {
          return false;
        }

        double maxX = nodeBox.getX() + nodeBox.getWidth();

        if (minimal) {
          maxX -= nodeBox.getRight();
        }
        // The node's right edge, x plus width, must not pass the box's right bound by more than
        // 1e-6.
        if (maxX + 0.000001 < nodeX + context.getNodeWidth(node)) {
          return false;
        }
      }

      i.next();
    }

    return true;
  }

  /**
   * Mirrors isXStable on the vertical axis, using the edge-box springs and the top and bottom
   * margins of each node's edge box.
   */
  public boolean isYStable(boolean minimal) {

    if (labelInfo == null) {
      return true;
    }

    if (minimal) {
      // every box must be at least as long as its limit

      for (int i = 0; i < springCalculators.length; i++) {

        double thisMin = springCalculators[i].getLength() + 0.000001;
        double thisLimit = springCalculators[i].getLimit();

        if (thisMin < thisLimit) {
          return false;
        }
      }
    }

    // boxes must follow each other without gaps or overlaps
    for (int i = 1; i < springCalculators.length; i++) {

      double thisUp = springCalculators[i].getPosition();
      double prevUp = springCalculators[i - 1].getPosition();
      double prevLength = springCalculators[i - 1].getLength();

      if (thisUp + 0.000001 < prevUp
          || Math.abs(thisUp - prevUp - prevLength) > 0.000001) {
        return false;
      }
    }

    NodeMap layoutLabels = context.getData(GraphLayoutInfo.NODE_LABEL_KEY);

    Node node;
    NodeIterator i = context.nodeIterator();

    while (i.ok()) {
      node = i.node();

      NodeLabelBox label = (NodeLabelBox)layoutLabels.get(node);

      if (label != null) {

        EdgeBox edgeBox = label.getEdgeBox();

        // check that the node lies within its box
        double nodeY = context.getNodeY(node);
        double minY = edgeBox.getY();

        if (minimal) {
          minY += edgeBox.getTopMargin();
        }

        if (minY > nodeY + 0.000001) {
          return false;
        }

        double maxY = edgeBox.getY() + edgeBox.getHeight();

        if (minimal) {
          maxY -= edgeBox.getBottomMargin();
        }
        if (maxY + 0.000001 < nodeY + context.getNodeHeight(node)) {
          return false;
        }
      }

      i.next();
    }

    return true;
  }

  /**
   * Uses the minimal checks, so spring limits and margins must hold as well as contiguity.
   */
  public boolean isStable() {
    return isXStable(true) && isYStable(true);
  }

}
