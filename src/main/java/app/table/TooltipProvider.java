/*
 * Edge-style part that gives an edge its tooltip text; registered under its interface class.
 */
package app.table;

public interface TooltipProvider
{
}
