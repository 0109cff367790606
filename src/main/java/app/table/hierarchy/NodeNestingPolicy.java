/*
 * Realizer-configuration part that decides how a node nests in a group; a configuration map keys
 * it by this class.
 */
package app.table.hierarchy;

public interface NodeNestingPolicy
{
}
