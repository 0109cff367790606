/*
 * Sums the forces of a per-node list of sub-calculators into the caller's result, with subclasses
 * supplying the list.
 */
package app.layout.force;

import java.util.List;

abstract class CompositeForceCalculator implements Calculator {

  public Point3 calculate(NodeData data, LayoutState step, MutablePoint3F result) {

    List localForces = getCalculatorList(data, step);

    if ((localForces == null) || localForces.isEmpty()) {
      return result;
    }

    // One scratch point is reset before each sub-calculator, so each starts from zero; result
    // itself is never reset, so the sums add to what it already held.
    MutablePoint3F temp = new Point3F();

    int i = 0;

    while (i < localForces.size()) {
      Calculator localForce = (Calculator)localForces.get(i);

      temp.reset();

      result.add(localForce.calculate(data, step, temp));

      i++;
    }

    return result;

  }

  protected abstract List getCalculatorList(NodeData data, LayoutState step);

}
