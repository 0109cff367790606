/*
 * Checks the delegates ForceLayout hands out. The initialize delegate blends label extents into
 * node sizes, the start delegate sets up a new stepper and runner on each execution, the step
 * delegate reports progress, and the finish calculator fades a default force. A separate check
 * shows InitializeDelegate disposing one stored edge map. Until withLabels sets layout.graph and
 * layout.labels, the initialize delegate leaves sizes as they are.
 */
package app.layout.force;

import static org.junit.Assert.*;

import app.graph.MutableNodeMap;
import app.graph.Node;
import app.graph.NodeSet;
import app.layout.LayoutContext;
import app.layout.group.LabelSource;
import app.layout.force.engine.ForceLayoutStep;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ForceLayoutTest {
	private final LayoutGraph graph = new LayoutGraph();
	private final ForceLayout layout = new ForceLayout();
	private final Node n = vertex(0, 0, 0), locked = vertex(0, 0, 0), small = vertex(0, 0, 0), plain = vertex(0, 0, 0);
	private final NodeSet nLabels = set(vertex(0, 0, 5), vertex(100, 0, 0)), smallLabels = set(vertex(0, 0, 0));

	/**
	 * Every vertex gets radius 10, which widens each label's extent by 10 on both sides.
	 */
	private Node vertex(double x, double y, double z) {
		Node node = new Node();
		graph.addVertex(new LayoutVertex(node, x, y, z, 10));
		return node;
	}

	private static NodeSet set(Node... nodes) {
		NodeSet set = new NodeSet();
		for (Node node : nodes) {
			set.add(node);
		}
		return set;
	}

	private void withLabels() {
		graph.getVertex(locked).setLocked(true);
		layout.graph = set(n, locked, small, plain);
		layout.labels = new LabelSource() {
			public boolean hasLabels(Node node) {
				return node != plain;
			}

			public NodeSet getLabels(Node node) {
				return node == small ? smallLabels : nLabels;
			}

			public boolean isGrouped(Node node) {
				return false;
			}

			public NodeSet getGroupNodes(Node node) {
				return null;
			}
		};
	}

	@Test
	public void sizeAdjusterBlendsLabelExtentIntoUnlockedNodes() {
		NodeStates states = new NodeStates(new LayoutContext(graph), graph);
		states.getState(n).setSize(100);
		// No label source is set yet, so n keeps its size 100.
		layout.getInitializeDelegate().apply(null, states);
		assertEquals(100, states.getState(n).getSize(), 0);

		withLabels();
		layout.getInitializeDelegate().apply(null, states);
		// x extent -10..110 gives 60: 0.4 * 100 + 0.6 * 60; a small extent counts as 50
		assertEquals(76, states.getState(n).getSize(), 1e-9);
		// small has size 0 and one label spanning -10..10, so the result is 0.4 * 0 + 0.6 * 50 =
		// 30.
		assertEquals(30, states.getState(small).getSize(), 1e-9);
		// locked is skipped even though it has labels, and plain has none, so both stay at 0.
		assertEquals(0, states.getState(locked).getSize() + states.getState(plain).getSize(), 0);
	}

	@Test
	public void startDelegateSetsUpARunWhosePiecesWork() {
		withLabels();
		LayoutContext context = new LayoutContext(graph);
		VisitContext visit = new VisitContext(context);
		LayoutDelegate start = layout.createDelegate();
		// Each call builds a new delegate, and a second execution replaces the stepper instead of
		// reusing it.
		assertNotSame(start, layout.createDelegate());
		start.execute(null, visit);
		ForceLayoutStep first = ForceLayout.getStepper(layout);
		start.execute(null, visit);
		assertNotSame(first, ForceLayout.getStepper(layout));
		assertNotNull(ForceLayout.getRunner(layout));
		assertSame(ForceLayout.getNodeMap(layout), context.getNodeMap());
		NodeStates states = ForceLayout.getInitializer(layout).getStates();
		assertSame(context, states.getContext());

		List<Double> progress = new ArrayList<>();
		// The probe records -1 whenever a step receives other states or another visit context, so
		// the asserted values also prove both are passed through.
		LayoutStep probe = (state, s) -> progress.add(s == states && state.getContext() == visit ? state.getProgress() : -1);
		for (int i = 0; i < 102; i++) {
			layout.getStepDelegate().execute(probe, visit);
		}
		// one time unit a step over a run 100 long, capped at 1
		assertEquals(List.of(0d, 0.01, 0.02), progress.subList(0, 3));
		assertEquals(List.of(0.99, 1d, 1d), progress.subList(99, 102));

		// After the two start executions, STEP_KEY holds two callbacks. Running the later one
		// blends n again from its current size 0, giving 0.6 * 60 = 36.
		List<Object> callbacks = context.getListeners(ForceLayout.STEP_KEY);
		assertEquals(2, callbacks.size());
		((Runnable) callbacks.get(1)).run();
		assertEquals(36, states.getState(n).getSize(), 1e-9);

		visit.end();
		assertNull(ForceLayout.getStepper(layout));
		assertNull(ForceLayout.getRunner(layout));
		((Runnable) callbacks.get(1)).run();
		assertEquals(36, states.getState(n).getSize(), 1e-9);
	}

	@Test
	public void finishCalculatorFadesTheDefaultForceOut() {
		NodeData data = new NodeData(n, new NodeState(2, 0), true, new MutableNodeMap());
		LayoutState state = new LayoutState(graph, null, 3, 1, 0.75);
		// the default force -2 * 3 = -6, at progress 0.75 a quarter of it is left
		assertEquals(-1.5, layout.getFinishDelegate().calculate(data, state, new Point3F()).getZ(), 1e-9);
	}

	@Test
	public void initializeDelegateDisposesTheStoredEdgeMapOnly() {
		LayoutContext context = new LayoutContext(graph);
		MutableNodeMap other = new MutableNodeMap();
		context.addDataProvider("other", other);
		LayoutDelegate delegate = new InitializeDelegate(new SpringForceLayout());
		// With nothing stored under EDGE_MAP_KEY, the delegate runs without touching other
		// providers.
		delegate.execute(null, new VisitContext(context));
		assertSame(other, context.getData("other"));

		context.addDataProvider(SpringForceLayout.EDGE_MAP_KEY, context.createNodeMap());
		delegate.execute(null, new VisitContext(context));
		// Only the provider under EDGE_MAP_KEY is removed, and "other" survives both executions.
		assertNull(context.getData(SpringForceLayout.EDGE_MAP_KEY));
		assertSame(other, context.getData("other"));
	}
}
