/*
 * A short run of the library: a small graph laid out in 3-D, a repulsion force and a weighted force
 * calculator on it, a graph listener that schedules an edge removal, an edge style registered and
 * attached, and an edge label model written as GraphML and read back.
 */
package app.example;

import app.graph.Edge;
import app.graph.GraphEvent;
import app.graph.Node;
import app.io.graphml.input.ParseContext;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.LayoutContext;
import app.layout.force.ForceGraphListener;
import app.layout.force.LayoutGraph;
import app.layout.force.LayoutState;
import app.layout.force.LayoutVertex;
import app.layout.force.Layouter;
import app.layout.force.Point3F;
import app.layout.force.RepulsionForce;
import app.layout.force.VisitContext;
import app.layout.force.WeightedForceCalculator;
import app.table.AutoRotationEdgeLabelModel;
import app.table.AutoRotationSliderEdgeLabelModelSerializer;
import app.table.StyleAttachListener;
import app.table.StyleRegistry;
import app.table.StyledEdge;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class Example {
	/**
	 * Only the static main is used, so the constructor is private and no instance is ever made.
	 */
	private Example() {
	}

	/**
	 * Runs the parts in turn and prints each outcome; the repulsion and weighted-force parts share
	 * the graph and state built first, the listener part reuses edge bc, and the style and
	 * label-model parts stand alone.
	 */
	public static void main(String[] args) throws Exception {
		// Four nodes: a on its own, b -> c and c -> d, each with a body of radius 10.
		LayoutGraph graph = new LayoutGraph();
		Node a = new Node(), b = new Node(), c = new Node(), d = new Node();
		graph.addVertex(new LayoutVertex(a, 0, 0, 0, 10));
		graph.addVertex(new LayoutVertex(b, 100, -50, 0, 10));
		graph.addVertex(new LayoutVertex(c, 100, 50, 0, 10));
		graph.addVertex(new LayoutVertex(d, 200, 50, 0, 10));
		Edge bc = new Edge(b, c);
		graph.addEdge(bc, 2);
		graph.addEdge(new Edge(c, d), 2);
		LayoutState state = new LayoutState(graph, new VisitContext(new LayoutContext(graph)), 4, 1, 0.9);

		RepulsionForce repulsion = new RepulsionForce();
		System.out.println("repulsion on a: " + Point3F.format(repulsion.apply(graph.getVertex(a), state, new Point3F())));

		Layouter layouter = new Layouter();
		// Only node a is given a value in the layouter's node map, and the weighted calculator
		// below is asked about a alone.
		layouter.getNodeMap().setDouble(a, 0.5);
		WeightedForceCalculator calculator = new WeightedForceCalculator();
		calculator.setWeight(0.5);
		System.out.println("weighted force on a: "
				+ Point3F.format(calculator.calculate(layouter.getNodeData(a), state, new Point3F())));

		ForceGraphListener listener = new ForceGraphListener(layouter, graph);
		listener.onGraphEvent(new GraphEvent(1, bc));
		// b has no other outgoing edge, so firstOutEdge() returns bc exactly while bc is still
		// linked into b.
		System.out.println("edge b -> c after the removal event: " + (b.firstOutEdge() == bc ? "still there" : "gone"));
		// The same check after runScheduled shows whether the event took effect at once or only
		// when the scheduled work ran.
		layouter.runScheduled();
		System.out.println("edge b -> c after the layouter ran: " + (b.firstOutEdge() == bc ? "still there" : "gone"));

		StyleRegistry styles = StyledEdge.getStyleRegistry();
		Map parts = styles.createDefaultMap();
		// The map is raw, so put takes an Object, and the cast gives the lambda the functional
		// interface it needs as a target type.
		parts.put(StyleAttachListener.class, (StyleAttachListener) edge -> System.out.println("style attached to an edge"));
		styles.register("dashed", parts);
		StyledEdge edge = new StyledEdge();
		styles.attach(edge, "dashed");
		System.out.println("styles: " + styles.getStyleNames() + ", edge revision " + edge.getRevision());

		AutoRotationEdgeLabelModel model = new AutoRotationEdgeLabelModel();
		model.setAngle(0.5);
		model.setDistance(12);
		AutoRotationSliderEdgeLabelModelSerializer serializer = new AutoRotationSliderEdgeLabelModelSerializer();
		XmlWriter writer = new XmlWriter();
		serializer.serialize(new WriteContext(model, writer));
		// getText flushes the stream writer first, so the string holds everything the serializer
		// wrote.
		String xml = writer.getText();
		System.out.println("label model as GraphML: " + xml);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// XmlWriter declares a default namespace on its elements, and only a namespace-aware
		// builder keeps that namespace on the parsed elements.
		factory.setNamespaceAware(true);
		// The writer emits no XML declaration, and a parser reads such a document as UTF-8, so the
		// bytes are encoded the same way.
		ParseContext parsed = new ParseContext(factory.newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement());
		serializer.parse(parsed);
		// getResult stays null when the serializer sets no result for this element.
		AutoRotationEdgeLabelModel back = (AutoRotationEdgeLabelModel) parsed.getResult();
		System.out.println("read back: angle " + back.getAngle() + ", distance " + back.getDistance());
	}
}
