/*
 * Edge-style part that computes an edge's path; every registered style needs one.
 */
package app.table;

public interface PathCalculator
{
}
