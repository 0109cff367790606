/*
 * Visits the nodes and edges of a layout within a visit context.
 */
package app.layout.force;

public abstract class BaseNodeVisitor {
	public abstract NodeResult visitNode(VisitContext context, Object node);

	public abstract EdgeResult visitEdge(VisitContext context, Object edge);
}
