/*
 * The statistics object a ForceFactory creates and hands out; it holds nothing yet.
 */
package app.layout.force;

final class ForceStats {
	ForceStats() {
	}
}
