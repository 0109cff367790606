/*
 * Edge-style part that gives an edge its stroke; registered under its interface class.
 */
package app.table;

public interface StrokeProvider
{
}
