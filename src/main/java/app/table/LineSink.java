/*
 * Takes the lines a decorator emits one at a time; the line object may be reused after accept.
 */
package app.table;

import java.awt.geom.Line2D;

interface LineSink
{
  void accept(Line2D line);
}
