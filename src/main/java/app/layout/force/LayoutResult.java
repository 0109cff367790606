/*
 * The result of a layout, as told to a LayoutListener.
 */
package app.layout.force;

class LayoutResult {
}
