/*
 * Computes a force that only sets the z component, to the node's negated mass times the step time
 * scaled through ForceMath; create picks the weighted subclass on request.
 */
package app.layout.force;

class ForceCalculator implements Calculator {

  private int scale = 1;

  public static ForceCalculator create(boolean withWeights) {

    return withWeights
           ? new WeightedForceCalculator()
           : new ForceCalculator();
  }

  public Point3 calculate(NodeData data, LayoutState step, MutablePoint3F result) {

    NodeState state = data.getState();

    // x and y are left as they are, so callers should pass in a result that has been reset.
    result.setZ(-state.getMass() * ForceMath.scaled(step.getTime(), scale));

    return result;
  }

  public void setScale(int newScale) {
    scale = newScale;
  }

  public int getScale() {
    return scale;
  }
}
