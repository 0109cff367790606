/*
 * Edge-style part that places an edge's ports; registered under its interface class.
 */
package app.table;

public interface PortHandler
{
}
