/*
 * Realizer-configuration part that describes a node as a group; a configuration map keys it by this class.
 */
package app.table;

public interface NodeGroupProvider
{
}
