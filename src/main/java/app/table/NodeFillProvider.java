/*
 * Realizer-configuration part that gives a node its fill; a configuration map keys it by this class.
 */
package app.table;

public interface NodeFillProvider
{
}
