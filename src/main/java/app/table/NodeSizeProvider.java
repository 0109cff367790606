/*
 * Realizer-configuration part that gives a node its size; a configuration map keys it by this class.
 */
package app.table;

public interface NodeSizeProvider
{
}
