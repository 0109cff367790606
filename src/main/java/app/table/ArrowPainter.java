/*
 * Edge-style part that paints an edge's arrows; registered under its interface class.
 */
package app.table;

public interface ArrowPainter
{
}
