/*
 * A part of a layout run that is executed at one point of a visit, with the step being run.
 */
package app.layout.force;

interface LayoutDelegate {
	void execute(LayoutStep step, VisitContext context);
}
