/*
 * Realizer-configuration part that holds a node's labels; a configuration map keys it by this class.
 */
package app.table;

public interface NodeLabelContainer
{
}
