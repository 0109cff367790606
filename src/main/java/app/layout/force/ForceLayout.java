/*
 * Holds one set of layout delegates and calculators, each built with a reference back to this
 * factory when the factory is created. The getters always return those same shared instances,
 * whereas createDelegate builds a fresh LayoutStartDelegate on every call. The pieces of the current
 * run (stepper, runner, initializer, node map) and the node set are reached through static
 * accessors; SizeAdjuster reads the label source and node set from the package fields.
 */
package app.layout.force;

import app.base.MapFactory;
import app.graph.MutableNodeMap;
import app.graph.NodeSet;
import app.layout.force.engine.ForceLayoutInitializer;
import app.layout.force.engine.ForceLayoutRunner;
import app.layout.force.engine.ForceLayoutStep;
import app.layout.group.LabelSource;

final class ForceLayout {

  /** The layout context key under which a run's step callback is registered. */
  static final Object STEP_KEY = "FORCE_LAYOUT_STEP_KEY";

  LayoutStep initializeDelegate = new SizeAdjuster(this);
  LayoutDelegate stepDelegate = new ForceStepDelegate(this);
  Calculator finishDelegate = new FinishCalculator(this);
  Calculator defaultCalculator = new ForceCalculator();

  LabelSource labels;

  NodeSet graph;

  private final ForceLayoutInitializer initializer = new ForceLayoutInitializer();

  private final MutableNodeMap nodeMap = MapFactory.createMap();

  private ForceLayoutStep stepper;

  private ForceLayoutRunner runner;

  public ForceLayout() {
  }

  public LayoutStep getInitializeDelegate() {
    return initializeDelegate;
  }

  public LayoutDelegate getStepDelegate() {
    return stepDelegate;
  }

  public Calculator getDefaultCalculator() {
    return defaultCalculator;
  }

  public Calculator getFinishDelegate() {
    return finishDelegate;
  }

  public LayoutDelegate createDelegate() {
    return new LayoutStartDelegate(this);
  }

  static NodeSet getGraph(ForceLayout receiver) {
    return receiver.graph;
  }

  static ForceLayoutInitializer getInitializer(ForceLayout receiver) {
    return receiver.initializer;
  }

  static MutableNodeMap getNodeMap(ForceLayout receiver) {
    return receiver.nodeMap;
  }

  static ForceLayoutStep getStepper(ForceLayout receiver) {
    return receiver.stepper;
  }

  static void setStepper(ForceLayout receiver, ForceLayoutStep value) {
    receiver.stepper = value;
  }

  static ForceLayoutRunner getRunner(ForceLayout receiver) {
    return receiver.runner;
  }

  static void setRunner(ForceLayout receiver, ForceLayoutRunner value) {
    receiver.runner = value;
  }
}
