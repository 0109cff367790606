/*
 * Edge-style part that reacts to mouse input on an edge; registered under its interface class.
 */
package app.table;

public interface MouseHandler
{
}
