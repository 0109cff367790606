/*
 * Checks the style registry reached through StyledEdge and the realizer configurations reached
 * through GenericNodeRealizer. Named maps of parts are registered, looked up by class, applied to
 * an edge or realizer, and removed. A style map needs a PathCalculator and a BendHandler, and a
 * rejected map leaves the earlier entry under that name. Attaching or applying an unknown name
 * throws.
 */
package app.table;

import static org.junit.Assert.*;

import app.table.hierarchy.NodeNestingPolicy;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RegistriesTest {
  @Test
  public void styleRegistryAttachesRegisteredStyles() {
    StyleRegistry registry = StyledEdge.getStyleRegistry();
    // The default map already holds both required parts, so only the listener is added.
    Map parts = registry.createDefaultMap();
    List<String> told = new ArrayList<>();
    parts.put(StyleAttachListener.class, (StyleAttachListener) e -> told.add(StyledEdge.getStyle(e).name));
    registry.register("dashed", parts);
    assertTrue(registry.getStyleNames().contains("dashed"));
    assertSame(parts.get(BendHandler.class), registry.lookup("dashed", BendHandler.class));

    StyledEdge edge = new StyledEdge();
    registry.attach(edge, "dashed");
    // A second attach of the same style neither notifies the listener again nor raises the
    // revision past 1.
    registry.attach(edge, "dashed");
    assertEquals(List.of("dashed"), told);
    assertEquals(1, edge.getRevision());

    registry.unregister("dashed");
    assertNull(registry.lookup("dashed", BendHandler.class));
    assertThrows(IllegalArgumentException.class, () -> registry.attach(edge, "dashed"));
  }

  @Test
  public void styleRegistryRejectsMapsWithoutRequiredParts() {
    StyleRegistry registry = StyledEdge.getStyleRegistry();
    registry.register("kept", registry.createDefaultMap());
    Object handler = registry.lookup("kept", BendHandler.class);
    for (Class required : new Class[] {PathCalculator.class, BendHandler.class}) {
      Map parts = registry.createDefaultMap();
      parts.remove(required);
      assertThrows(IllegalArgumentException.class, () -> registry.register("kept", parts));
    }
    // The rejected maps did not replace the kept style's handler.
    assertSame(handler, registry.lookup("kept", BendHandler.class));
    StyledEdge edge = new StyledEdge();
    assertThrows(IllegalArgumentException.class, () -> registry.attach(edge, "unknown"));
    // The failed attach leaves the edge's revision at 0.
    assertEquals(0, edge.getRevision());
  }

  @Test
  public void configurationsApplyProvidersToRealizers() {
    GenericNodeRealizerConfigurations configs = GenericNodeRealizer.getConfigurations();
    Map map = configs.createMap();
    NodeFillProvider fill = new NodeFillProvider() {};
    NodeNestingPolicy nesting = new NodeNestingPolicy() {};
    map.put(NodeFillProvider.class, fill);
    map.put(NodeNestingPolicy.class, nesting);
    // This update policy resizes any realizer it is applied to to 40 by 20.
    map.put(NodeUpdatePolicy.class, (NodeUpdatePolicy) r -> r.setSize(40, 20));
    configs.addConfiguration("wide", map);
    assertSame(fill, configs.getProvider("wide", NodeFillProvider.class));
    assertSame(nesting, configs.getProvider("wide", NodeNestingPolicy.class));

    GenericNodeRealizer realizer = new GenericNodeRealizer(5, 5, 10, 10);
    configs.setConfiguration(realizer, "wide");
    Rectangle2D resized = new Rectangle2D.Double(5, 5, 40, 20);
    assertEquals(resized, realizer.getBounds());
    // The realizer keeps its position 5,5, and its repaint area equals the new bounds.
    assertEquals(resized, realizer.getRepaintArea());
    realizer.setSize(1, 1);
    configs.setConfiguration(realizer, "wide");
    // Applying the configuration again reruns the policy after the size was changed to 1 by 1.
    assertEquals(resized, realizer.getBounds());

    configs.removeConfiguration("wide");
    assertNull(configs.getProvider("wide", NodeFillProvider.class));
    // Once removed, the name is unknown, and setConfiguration throws.
    assertThrows(IllegalArgumentException.class, () -> configs.setConfiguration(realizer, "wide"));
  }
}
