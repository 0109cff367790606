/*
 * Edge-style part that paints an edge's selection marks; registered under its interface class.
 */
package app.table;

public interface SelectionPainter
{
}
