/*
 * A single event of a running layout, as told to a LayoutListener.
 */
package app.layout.force;

class LayoutEvent {
}
