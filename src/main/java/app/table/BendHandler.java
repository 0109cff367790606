/*
 * Edge-style part that creates and moves an edge's bends; every registered style needs one.
 */
package app.table;

public interface BendHandler
{
}
