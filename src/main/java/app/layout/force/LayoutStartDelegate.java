/*
 * Prepares a ForceLayout run when executed: it installs a new stepper on the owner, initializes
 * the owner's initializer against the visit's layout context, then installs a runner built from
 * that same initializer. Afterwards it attaches the owner's node map to the context, registers a
 * step callback under STEP_KEY and adds a cleanup to the visit.
 */
package app.layout.force;

import app.layout.force.engine.ForceLayoutRunner;
import app.layout.force.engine.ForceLayoutStep;

class LayoutStartDelegate implements LayoutDelegate {

  private final ForceLayout owner;

  LayoutStartDelegate(ForceLayout owner) {
    this.owner = owner;
  }

  public void execute(LayoutStep step, VisitContext visit) {

    ForceLayout.setStepper(owner, new ForceLayoutStep(
      ForceLayout.getGraph(owner),
      ForceLayout.getGraph(owner),
      new ContextTask(this, visit)
    ));
    ForceLayout.getInitializer(owner).initialize(visit.getLayoutContext());
    ForceLayout.setRunner(owner, new ForceLayoutRunner(ForceLayout
      .getInitializer(owner)));
    visit.getLayoutContext().setNodeMap(ForceLayout.getNodeMap(owner));
    visit.getLayoutContext().addListener(ForceLayout.STEP_KEY, new ForceLayoutCallback(this));
    visit.addCleanup(new ForceLayoutCleanup(this));
  }

  /**
   * Exposes the private owner to other types in the package.
   */
  static ForceLayout ownerOf(LayoutStartDelegate delegate) {
    return delegate.owner;
  }
}
