/*
 * A switch that the force loops test, off unless set. While it is on, ForceStrategy also adds a
 * close outer cell as one aggregate body on top of its nodes.
 */
package app.layout.force;

final class FlagChecker {
	static boolean skip;

	private FlagChecker() {
	}
}
