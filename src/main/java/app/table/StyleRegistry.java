/*
 * Keeps named edge styles, each assembled from up to sixteen strategy parts taken from a map keyed
 * by their interface classes. A caller normally starts from createDefaultMap, which supplies the
 * two parts every style needs, adds or overrides parts, and passes the map to register. lookup
 * then returns one part of a named style by its interface class, and attach switches an edge to a
 * registered style and notifies that style's listener. The default style, which holds only a bend
 * handler and path calculator, is never placed in the named map and is reached only through
 * getDefaultStyle.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StyleRegistry
{
  private static final long decryptKey = KeyEntry.intern(-2166849968759151702L, 6751704479254004774L, null).mixKey(12424129224356L);

  /**
   * Fallback style filled in by the constructor; because it is never put into styleMap, lookup and
   * attach cannot find it by name unless a style called DEFAULT is registered separately.
   */
  private final EdgeStyle defaultStyle = new EdgeStyle("DEFAULT");
  /**
   * Maps each style name to its EdgeStyle; registering an existing name again replaces the earlier
   * style.
   */
  Map styleMap;
  /**
   * Read-only live view of styleMap's keys, so it reflects later register and unregister calls
   * without being rebuilt.
   */
  Set styleNames;

  private StyleRegistry()
  {
    long key = decryptKey ^ 0x1f488b877588L;
      // Gives the default style the same two parts that register insists on.
      defaultStyle.bendHandler = new DefaultBendHandler();
      defaultStyle.pathCalculator = new DefaultPathCalculator();
      this.styleMap = new HashMap();
      this.styleNames = Collections.unmodifiableSet(this.styleMap.keySet());
  }

  /**
   * Builds a fresh mutable map on every call, preloaded with a default bend handler and path
   * calculator, so a caller can add or override parts and pass it to register without tripping its
   * checks.
   */
  public Map createDefaultMap() {
    long key = decryptKey ^ 0xd4d04abca59L;
    Map parts = new HashMap();

    parts.put(BendHandler.class, new DefaultBendHandler());
    parts.put(PathCalculator.class, new DefaultPathCalculator());
    return parts;
  }

  public void register(String name, Map parts) {
    long key = decryptKey ^ 0xe9feb730602L;
    // Each part is read under its own interface class, so values stored under any other key are
    // ignored and a missing key leaves that part null; a value of the wrong type under a known key
    // throws ClassCastException.
    EdgeStyle style = new EdgeStyle(name);

    style.shapeProvider = ((ShapeProvider)parts.get(ShapeProvider.class));
    style.strokeProvider = ((StrokeProvider)parts.get(StrokeProvider.class));
    style.dataCopier = ((DataCopier)parts.get(DataCopier.class));
    style.tooltipProvider = ((TooltipProvider)parts.get(TooltipProvider.class));
    style.boundsCalculator = ((BoundsCalculator)parts.get(BoundsCalculator.class));
    style.pathCalculator = ((PathCalculator)parts.get(PathCalculator.class));
    style.labelPainter = ((LabelPainter)parts.get(LabelPainter.class));
    style.mouseHandler = ((MouseHandler)parts.get(MouseHandler.class));
    style.arrowPainter = ((ArrowPainter)parts.get(ArrowPainter.class));
    style.painter = ((EdgePainter)parts.get(EdgePainter.class));
    style.bendHandler = ((BendHandler)parts.get(BendHandler.class));
    style.intersectionCalculator = ((IntersectionCalculator)parts.get(IntersectionCalculator.class));
    style.selectionPainter = ((SelectionPainter)parts.get(SelectionPainter.class));
    style.attachListener = ((StyleAttachListener)parts.get(StyleAttachListener.class));
    style.portHandler = ((PortHandler)parts.get(PortHandler.class));
    style.hitTester = ((HitTester)parts.get(HitTester.class));
    // Both checks run after the parts are read but before the put, so a map lacking either
    // required part throws and leaves any style already registered under that name in place.
    if (style.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (style.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    this.styleMap.put(name, style);
  }

  /**
   * Returns null both for an unknown name and for a class that is not one of the sixteen part
   * interfaces. Classes are compared by identity, so an implementation class matches nothing:
   * lookup(name, DefaultBendHandler.class) gives null even when that is the stored handler.
   */
  public Object lookup(String name, Class type) {
    long key = decryptKey ^ 0x27112f6775bfL;
    EdgeStyle style = (EdgeStyle)this.styleMap.get(name);
    if (style == null) {
      return null;
    }
    if (type == ShapeProvider.class) {
      return style.shapeProvider;
    }

    if (type == StrokeProvider.class) {
      return style.strokeProvider;
    }

    if (type == DataCopier.class) {
      return style.dataCopier;
    }

    if (type == TooltipProvider.class) {
      return style.tooltipProvider;
    }

    if (type == BoundsCalculator.class) {
      return style.boundsCalculator;
    }

    if (type == PathCalculator.class) {
      return style.pathCalculator;
    }

    if (type == LabelPainter.class) {
      return style.labelPainter;
    }

    if (type == MouseHandler.class) {
      return style.mouseHandler;
    }

    if (type == ArrowPainter.class) {
      return style.arrowPainter;
    }

    if (type == EdgePainter.class) {
      return style.painter;
    }

    if (type == BendHandler.class) {
      return style.bendHandler;
    }

    if (type == IntersectionCalculator.class) {
      return style.intersectionCalculator;
    }

    if (type == SelectionPainter.class) {
      return style.selectionPainter;
    }

    if (type == StyleAttachListener.class) {
      return style.attachListener;
    }

    if (type == PortHandler.class) {
      return style.portHandler;
    }

    if (type == HitTester.class) {
      return style.hitTester;
    }

    return null;
  }

  EdgeStyle getDefaultStyle() { return this.defaultStyle; }

  // Switches the edge to the named style, notifies the style's listener and refreshes the edge.
  public void attach(StyledEdge edge, String name)
  {
    EdgeStyle style = (EdgeStyle)this.styleMap.get(name);
    if (style == null) {
      // An unregistered name, including one just removed by unregister, throws before the edge is
      // touched.
      throw new IllegalArgumentException();
    }
    // Reattaching the style the edge already has returns early, so the listener is not notified
    // again and no refresh happens.
    if (StyledEdge.getStyle(edge) == style) {
      return;
    }
    // The style is set before the listener runs, so styleAttached sees the edge already carrying
    // the new style.
    StyledEdge.setStyle(edge, style);
    if (StyledEdge.getStyle(edge).attachListener != null)
      StyledEdge.getStyle(edge).attachListener.styleAttached(edge);
    edge.refresh();
  }

  public Set getStyleNames()
  {
    return this.styleNames;
  }

  /**
   * Only the map entry is removed; edges already given this style are not touched here.
   */
  public void unregister(String name) { this.styleMap.remove(name);
  }

  /**
   * Package-level route to the private constructor; the marker only selects this overload.
   */
  StyleRegistry(AccessMarker marker) {
    this();
  }
}
