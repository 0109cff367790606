/*
 * Edge-style part that measures an edge's bounds; registered under its interface class.
 */
package app.table;

public interface BoundsCalculator
{
}
