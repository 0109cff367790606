/*
 * Covers several independent view helpers, and each check builds its own objects. It covers
 * painting and bounds of an edge decorator, a painter that hands a unit segment to a callback,
 * drag handling that forwards presses or clears the dragged item, and providers that read and
 * write per-edge data through a GraphView. Pixel checks read an RGB image whose untouched pixels
 * stay black.
 */
package app.table;

import static org.junit.Assert.*;

import app.geom.Point2D;
import app.graph.Edge;
import app.graph.Node;
import java.awt.*;
import java.awt.dnd.DragSourceListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;
import org.junit.Test;

public class GraphViewPartsTest {
  @Test
  public void arrowPaintsExtendedSegmentAndCrossesInStyleColour() {
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    Stroke stroke = new BasicStroke(5);
    g.setColor(Color.RED);
    g.setStroke(stroke);
    ArrowEdgeDecorator arrow = new ArrowEdgeDecorator(20, 50, 80, 50);
    arrow.addCurve(new Point2D(50, 20));
    arrow.paint(g);
    // Painting draws in its own grey and then restores the graphics' colour and stroke.
    assertEquals(Color.RED, g.getColor());
    assertSame(stroke, g.getStroke());
    // x 12 lies left of the segment's start at 20, so the line reaches past its end points.
    // (50,20) is the cross that addCurve added.
    assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(12, 50));
    assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(50, 20));
    assertEquals(Color.BLACK.getRGB(), image.getRGB(5, 50));
    arrow.setStyle(new LineStyle(Color.BLUE));
    arrow.paint(g);
    // With a style set, the line is drawn in the style's colour instead of grey.
    assertEquals(Color.BLUE.getRGB(), image.getRGB(50, 50));
    // In x the box runs 12 past each end of 20..80. In y it runs from 15, five above the cross at
    // 20, down to 52.
    assertEquals(new Rectangle(8, 15, 84, 37), arrow.getBounds());
  }

  @Test
  public void arrowBoundsStartFromFirstLineNotOrigin() {
    ArrowEdgeDecorator crossOnly = new ArrowEdgeDecorator();
    // An empty decorator has empty bounds. With one cross at (10,10), the box spans 5 each way and
    // is not stretched to include the origin.
    assertEquals(new Rectangle(), crossOnly.getBounds());
    crossOnly.addCurve(new Point2D(10, 10));
    assertEquals(new Rectangle(5, 5, 10, 10), crossOnly.getBounds());
  }

  @Test
  public void delegatingPainterDrawsUnitSegment() {
    double[] seen = new double[4];
    DelegatingPainter painter = new DelegatingPainter((g, x1, y1, x2, y2) -> {
      seen[0] = x1; seen[1] = y1; seen[2] = x2; seen[3] = y2;
    });
    painter.paint(null);
    // paint hands the segment (0,0)-(1,0) to the callback even with a null graphics.
    assertArrayEquals(new double[] {0, 0, 1, 0}, seen, 0);
    assertEquals(new Rectangle(0, 0, 100, 100), painter.getBounds());
  }

  @Test
  public void bendDragForwardsAtAnchorTargetOrDrops() {
    JPanel panel = new JPanel();
    List<Point> pressed = new ArrayList<>();
    panel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { pressed.add(e.getPoint()); }
    });
    boolean[] accept = {true};
    DragAnchor anchor = new DragAnchor() {
      public void getFrame(Rectangle2D.Double frame) {}
      public boolean locate(JComponent c, double x, double y, Point target) {
        target.setLocation(x - 100, y - 50);
        return accept[0];
      }
    };
    // The anchor shifts points by (-100,-50) and reports whether it accepts them. The drag event
    // at (10,20) reaches the panel as a press at (5,10).
    BendDragHandler handler = new BendDragHandler(new GraphCanvas(2, 100, 50), anchor, panel);
    MouseEvent event = new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 10, 20, 1, false);
    handler.handleMouse(event, MouseEvent.MOUSE_PRESSED);
    assertEquals(List.of(new Point(5, 10)), pressed);
    accept[0] = false;
    // With the anchor refusing, no press reaches the panel.
    handler.handleMouse(event, MouseEvent.MOUSE_PRESSED);
    assertEquals(1, pressed.size());
    assertSame(panel.getCursor(), handler.getDragCursor());
  }

  @Test
  public void dragEndClearsOnlyItsOwnItem() {
    DragSupport support = new DragSupport();
    DraggedItem older = new DraggedItem(), newer = new DraggedItem();
    DragSourceListener olderEnd = new DragEndHandler(support, older);
    DragSourceListener newerEnd = new DragEndHandler(support, newer);
    DragSupport.setDragged(support, newer);
    olderEnd.dragDropEnd(null);
    // The older handler's end leaves the newer item in place. Only the handler holding the current
    // item clears it.
    assertSame(newer, DragSupport.getDragged(support));
    newerEnd.dragDropEnd(null);
    assertNull(DragSupport.getDragged(support));
  }

  @Test
  public void edgeProviders() {
    GraphView view = new GraphView();
    Edge e = new Edge(new Node(), new Node()), f = new Edge(new Node(), new Node());
    EdgeBoolSetter flags = new EdgeBoolSetter(view);
    flags.setBool(e, true);
    assertTrue(view.getEdgeFlag(e) && !flags.getBool(f));
    flags.setBool(e, false);
    assertFalse(flags.getBool(e));

    EdgeWrapper wrapper = new EdgeWrapper(view, false);
    // The wrapper reuses one EdgeContext and rebinds its edge on every get. It returns null for
    // anything that is not an edge.
    EdgeContext context = (EdgeContext) wrapper.get(e);
    assertSame(e, context.edge);
    assertSame(context, wrapper.get(f));
    assertSame(f, context.edge);
    assertNull(wrapper.get("not an edge"));
    assertThrows(NullPointerException.class, () -> new EdgeWrapper(null, true));

    assertEquals("k", new IdentityMapper(new MapperOwner()).get("k"));
    // The mark function gives the MARKED constant for e and a string for f, and only the constant
    // counts as marked.
    MarkedEdgeFilter marked = new MarkedEdgeFilter(new InterEdgeProcessor(),
        key -> key == e ? EdgeMark.MARKED : "MARKED");
    assertTrue(marked.getBool(e));
    assertFalse(marked.getBool(f));
  }
}
