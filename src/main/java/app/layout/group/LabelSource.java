/*
 * Tells which nodes carry labels, which label nodes belong to a node, and which nodes are grouped
 * together. The library's caller hands one in.
 */
package app.layout.group;

import app.graph.Node;
import app.graph.NodeSet;

public interface LabelSource {
	boolean hasLabels(Node node);

	NodeSet getLabels(Node node);

	boolean isGrouped(Node node);

	NodeSet getGroupNodes(Node node);
}
