/*
 * Holds one set of layout delegates and calculators, each built with a reference back to this
 * factory when the factory is created. The getters always return those same shared instances,
 * whereas createDelegate builds a fresh ForceStartDelegate on every call.
 */
package app.layout.force;

import app.graph.NodeSet;
import app.layout.group.LabelSource;

final class ForceLayout {

  LayoutDelegate initializeDelegate = new SizeAdjuster(this);
  LayoutDelegate stepDelegate = new ForceStepDelegate(this);
  Calculator finishDelegate = new FinishCalculator(this);
  Calculator defaultCalculator = new BaseCalculator();

  LabelSource layoutContext;

  NodeSet layoutGraph;

  public ForceLayout() {
  }

  public LayoutDelegate getInitializeDelegate() {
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
    return new ForceStartDelegate(this);
  }

}
