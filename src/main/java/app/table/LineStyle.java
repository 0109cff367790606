/*
 * The colour lines are drawn in.
 */
package app.table;

import java.awt.Color;

final class LineStyle
{
  private final Color color;

  LineStyle(Color color) {
    this.color = color;
  }

  Color getColor() {
    return this.color;
  }
}
