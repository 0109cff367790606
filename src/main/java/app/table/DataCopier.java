/*
 * Edge-style part that copies an edge's data to another edge; registered under its interface class.
 */
package app.table;

public interface DataCopier
{
}
