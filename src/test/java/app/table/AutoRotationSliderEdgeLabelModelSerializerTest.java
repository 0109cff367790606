/*
 * Checks that AutoRotationSliderEdgeLabelModelSerializer writes AutoRotationEdgeLabelModel and its
 * parameter as XML elements and parses them back. write serializes the value, requires the context
 * to report it handled, and parses the writer's text into a DOM element. read feeds a node to the
 * parser and returns its result, which is null when nothing was parsed. Unreadable attribute
 * values fall back to type defaults, not to the values that were written.
 */
package app.table;

import static org.junit.Assert.*;

import app.io.graphml.input.ParseContext;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class AutoRotationSliderEdgeLabelModelSerializerTest {
  private final AutoRotationSliderEdgeLabelModelSerializer serializer = new AutoRotationSliderEdgeLabelModelSerializer();

  private Element write(Object value) throws Exception {
    WriteContext context = new WriteContext(value, new XmlWriter());
    serializer.serialize(context);
    assertTrue(context.isHandled());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness keeps the element's namespace URI, which the final namespace check
    // relies on.
    factory.setNamespaceAware(true);
    String xml = context.getWriter().getText();
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
  }

  private Object read(org.w3c.dom.Node node) throws Exception {
    ParseContext context = new ParseContext(node);
    serializer.parse(context);
    return context.getResult();
  }

  @Test
  public void modelAndParameterReadBackWhatWasWritten() throws Exception {
    AutoRotationEdgeLabelModel model = new AutoRotationEdgeLabelModel();
    model.setAnchorRatioX(0.25);
    model.setAnchorRatioY(0.75);
    model.setAngle(1.5);
    model.setDensity(2);
    model.setDistance(-3.125);
    AutoRotationEdgeLabelModel back = (AutoRotationEdgeLabelModel) read(write(model));
    assertArrayEquals(new double[] {0.25, 0.75, 1.5, 2, -3.125}, new double[] {back.getAnchorRatioX(),
        back.getAnchorRatioY(), back.getAngle(), back.getDensity(), back.getDistance()}, 0);
    AutoRotationEdgeLabelModelParameter p = (AutoRotationEdgeLabelModelParameter) read(
        write(new AutoRotationEdgeLabelModelParameter(0.3, 4)));
    assertEquals(0.3, p.getRatio(), 0);
    assertEquals(4, p.getSegment());
  }

  @Test
  public void badNumbersKeepDefaults() throws Exception {
    Element element = write(new AutoRotationEdgeLabelModel());
    element.setAttribute("anchorRatioX", "abc");
    element.setAttribute("density", "");
    AutoRotationEdgeLabelModel model = (AutoRotationEdgeLabelModel) read(element);
    // The unreadable anchor ratio and the empty density give the defaults 0.5 and 1.
    assertEquals(0.5, model.getAnchorRatioX(), 0);
    assertEquals(1, model.getDensity(), 0);
    element = write(new AutoRotationEdgeLabelModelParameter(0.2, 3));
    element.setAttribute("ratio", "x");
    element.setAttribute("segment", "2.5");
    AutoRotationEdgeLabelModelParameter p = (AutoRotationEdgeLabelModelParameter) read(element);
    // The written ratio 0.2 is not kept: the unreadable value yields 0.5, and the non-integer
    // segment 2.5 yields -1.
    assertEquals(0.5, p.getRatio(), 0);
    assertEquals(-1, p.getSegment());
  }

  @Test
  public void otherObjectsAndElementsAreLeftAlone() throws Exception {
    WriteContext context = new WriteContext("text", new XmlWriter());
    serializer.serialize(context);
    // A plain string is not handled, and nothing is written for it.
    assertFalse(context.isHandled());
    assertEquals("", context.getWriter().getText());
    Element element = write(new AutoRotationEdgeLabelModel());
    assertNull(read(element.getOwnerDocument().createTextNode("x")));
    // renameNode changes this same element, so the next line renames it again. A different local
    // name and a different namespace both make parsing return null.
    assertNull(read(element.getOwnerDocument().renameNode(element, element.getNamespaceURI(), "Other")));
    assertNull(read(element.getOwnerDocument().renameNode(element, "urn:other", "AutoRotationSliderEdgeLabelModel")));
  }
}
