/*
 * One box of the label grid along one axis: where it starts, how long it is, and the length it
 * must at least have.
 */
package app.layout.force;

interface Spring {
	double getPosition();

	double getLength();

	double getLimit();
}
