/*
 * Applies the base force and then, for active nodes only, multiplies it by a weight that defaults
 * to 1.0.
 */
package app.layout.force;

public class WeightedForceCalculator extends ForceCalculator {

  private double weight = 1.0;

  public double getWeight() {
    return weight;
  }

  public void setWeight(double newWeight) {
    weight = newWeight;
  }

  public Point3 calculate(NodeData data, LayoutState step, MutablePoint3F result) {

    super.calculate(data, step, result);
    // Example: a base z of -4 with weight 0.5 becomes -2; an inactive node keeps -4.
    if (data.isActive()) {
      // active nodes get the result scaled by the weight
      result.scale(weight);
    }

    return result;
  }
}
