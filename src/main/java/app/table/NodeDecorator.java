/*
 * Realizer-configuration part that decorates a node; a configuration map keys it by this class.
 */
package app.table;

public interface NodeDecorator
{
}
