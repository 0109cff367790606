/*
 * Realizer-configuration part that lays out a node's inside; a configuration map keys it by this class.
 */
package app.table;

public interface NodeLayoutProvider
{
}
