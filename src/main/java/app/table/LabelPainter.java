/*
 * Edge-style part that paints an edge's labels; registered under its interface class.
 */
package app.table;

public interface LabelPainter
{
}
