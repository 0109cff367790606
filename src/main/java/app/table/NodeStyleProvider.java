/*
 * Realizer-configuration part that gives a node its style; a configuration map keys it by this class.
 */
package app.table;

public interface NodeStyleProvider
{
}
