/*
 * Edge-style part that gives an edge its outline shape; registered under its interface class.
 */
package app.table;

public interface ShapeProvider
{
}
