/*
 * Reads and writes two kinds of GraphML elements in one fixed namespace. One element describes an
 * AutoRotationEdgeLabelModel through five numeric attributes, and the other describes an
 * AutoRotationEdgeLabelModelParameter through a ratio and a segment index. parse inspects the
 * reader's current DOM node and, for a matching element, builds the object and passes it back
 * through setResult. serialize inspects the writer's current object, emits the matching element
 * and marks the object handled. Both directions share the element and attribute names, so renaming
 * an attribute in one method breaks reading back what the other wrote.
 */
package app.table;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.io.graphml.input.DeserializationHandler;
import app.io.graphml.input.ParseContext;
import app.io.graphml.input.ParseException;
import app.io.graphml.output.SerializationHandler;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.WriteException;
import app.io.graphml.output.XmlWriter;

public final class AutoRotationSliderEdgeLabelModelSerializer implements SerializationHandler, DeserializationHandler {

    /**
     * Local element name for a parameter: parse compares it with node.getLocalName() and serialize
     * uses it as the start tag.
     */
    private static final String parameterName = "AutoRotationSliderEdgeLabelModelParameter";
    private static final String modelName = "AutoRotationSliderEdgeLabelModel";

    /**
     * Leaves the result unset when the node is not an element, lies in another namespace, or has a
     * local name that matches neither constant.
     */
    public void parse(final ParseContext reader) throws ParseException {
        final Node node = reader.getCurrentNode();
        if (node.getNodeType() == Node.ELEMENT_NODE &&
                "http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())) {
            final String localName = node.getLocalName();
            if (AutoRotationSliderEdgeLabelModelSerializer.modelName.equals(localName)) {
                final NamedNodeMap map = node.getAttributes();
                final Node anchorRatioXN = map.getNamedItem("anchorRatioX");
                // Each attribute keeps its default when it is absent or not a number, because the
                // NumberFormatException is swallowed: anchorRatioX="abc" yields 0.5 rather than an
                // error. The defaults are 0.5 for both anchor ratios, 0 for angle, 1 for density
                // and 0 for distance.
                double anchorRatioX = 0.5;
                if (anchorRatioXN != null) {
                    try {
                        anchorRatioX = Double.parseDouble(anchorRatioXN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                final Node anchorRatioYN = map.getNamedItem("anchorRatioY");
                double anchorRatioY = 0.5;
                if (anchorRatioYN != null) {
                    try {
                        anchorRatioY = Double.parseDouble(anchorRatioYN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                final Node angleN = map.getNamedItem("angle");
                double angle = 0.0;
                if (angleN != null) {
                    try {
                        angle = Double.parseDouble(angleN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                final Node densityN = map.getNamedItem("density");
                double density = 1.0;
                if (densityN != null) {
                    try {
                        density = Double.parseDouble(densityN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                final Node distanceN = map.getNamedItem("distance");
                double distance = 0.0;
                if (distanceN != null) {
                    try {
                        distance = Double.parseDouble(distanceN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                // All five values are set on a new model before it becomes the result, so an
                // element with no attributes still yields a complete model built from the
                // defaults.
                final AutoRotationEdgeLabelModel model = new AutoRotationEdgeLabelModel();
                model.setAnchorRatioX(anchorRatioX);
                model.setAnchorRatioY(anchorRatioY);
                model.setAngle(angle);
                model.setDensity(density);
                model.setDistance(distance);
                reader.setResult(model);
            }
            else if (AutoRotationSliderEdgeLabelModelSerializer.parameterName.equals(localName)) {
                final NamedNodeMap map = node.getAttributes();
                final Node ratioN = map.getNamedItem("ratio");
                double ratio = 0.5;
                if (ratioN != null) {
                    try {
                        ratio = Double.parseDouble(ratioN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                    }
                }
                final Node segmentN = map.getNamedItem("segment");
                // Stays -1 when segment is missing or is not an integer; for example,
                // segment="2.5" fails Integer.parseInt and leaves -1. ratio falls back to 0.5 on
                // the same terms.
                int segment = -1;
                if (segmentN != null) {
                    try {
                        segment = Integer.parseInt(segmentN.getNodeValue());
                    }
                    catch (NumberFormatException nfe) {
                        segment = -1;
                    }
                }
                reader.setResult(new AutoRotationEdgeLabelModelParameter(ratio, segment));
            }
        }
    }

    /**
     * Writes nothing and leaves the handled flag unset for any object that is neither a model nor
     * a parameter.
     */
    public void serialize(final WriteContext writer) throws WriteException {
        final Object obj = writer.getCurrentObject();
        if (obj instanceof AutoRotationEdgeLabelModel) {
            final AutoRotationEdgeLabelModel model = (AutoRotationEdgeLabelModel)obj;
            final XmlWriter serializer = writer.getWriter();
            // The attributes must come after writeStartElement and before writeEndElement. Their
            // names match the ones parse reads, so a written model parses back with the same five
            // values.
            serializer.writeStartElement(AutoRotationSliderEdgeLabelModelSerializer.modelName, "http://www.yworks.com/xml/graphml");
            serializer.writeAttribute("anchorRatioX", model.getAnchorRatioX());
            serializer.writeAttribute("anchorRatioY", model.getAnchorRatioY());
            serializer.writeAttribute("angle", model.getAngle());
            serializer.writeAttribute("density", model.getDensity());
            serializer.writeAttribute("distance", model.getDistance());
            serializer.writeEndElement();
            writer.setHandled(true);
        }
        else if (obj instanceof AutoRotationEdgeLabelModelParameter) {
            final AutoRotationEdgeLabelModelParameter parameter = (AutoRotationEdgeLabelModelParameter)obj;
            final XmlWriter serializer = writer.getWriter();
            // A parameter is written with only its ratio and segment, which are the two values its
            // constructor takes in parse.
            serializer.writeStartElement(AutoRotationSliderEdgeLabelModelSerializer.parameterName, "http://www.yworks.com/xml/graphml");
            serializer.writeAttribute("ratio", parameter.getRatio());
            serializer.writeAttribute("segment", parameter.getSegment());
            serializer.writeEndElement();
            writer.setHandled(true);
        }
    }
}
