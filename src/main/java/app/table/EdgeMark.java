/*
 * The mark an inter-edge map stores for a marked edge.
 */
package app.table;

enum EdgeMark
{
  MARKED
}
