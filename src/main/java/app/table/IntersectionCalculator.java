/*
 * Edge-style part that finds where an edge meets its end nodes; registered under its interface class.
 */
package app.table;

public interface IntersectionCalculator
{
}
