/*
 * Receives callbacks as a layout runs: its starting step, single events, node lists, the result
 * and the end.
 */
package app.layout.force;

import java.util.List;

interface LayoutListener {

  void onLayoutStart(LayoutStep step);

  void onLayoutEvent(LayoutEvent event);

  void onLayoutNodes(List nodes);

  void onLayoutResult(LayoutResult result);

  void onLayoutEnd();

}
