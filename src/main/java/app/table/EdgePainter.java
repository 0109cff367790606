/*
 * Edge-style part that paints an edge's line; registered under its interface class.
 */
package app.table;

public interface EdgePainter
{
}
