/*
 * Edge-style part that decides whether a point hits an edge; registered under its interface class.
 */
package app.table;

public interface HitTester
{
}
