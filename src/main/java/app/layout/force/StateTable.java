/*
 * The table of node states that a BodyRef belongs to.
 */
package app.layout.force;

class StateTable {
}
