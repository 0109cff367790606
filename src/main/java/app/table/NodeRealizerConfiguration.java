/*
 * A named bundle of the seventeen providers a GenericNodeRealizer works with; a provider the map
 * lacked stays null.
 */
package app.table;

import app.table.hierarchy.NodeNestingPolicy;

final class NodeRealizerConfiguration
{
  final String name;
  NodeContentProvider contentProvider;
  NodeStyleProvider styleProvider;
  NodeBorderProvider borderProvider;
  NodeLabelContainer labelContainer;
  NodeDecorator decorator;
  NodeFillProvider fillProvider;
  NodeSizeProvider sizeProvider;
  NodeShapeProvider shapeProvider;
  NodePortProvider portProvider;
  NodeTooltipProvider tooltipProvider;
  NodeGroupProvider groupProvider;
  NodeNestingPolicy nestingPolicy;
  NodeStrokeProvider strokeProvider;
  NodeUpdatePolicy updatePolicy;
  NodeOutlineProvider outlineProvider;
  NodeLayoutProvider layoutProvider;
  NodeAdjustmentProvider adjustmentProvider;

  NodeRealizerConfiguration(String name) {
    this.name = name;
  }
}
