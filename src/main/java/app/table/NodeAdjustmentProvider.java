/*
 * Realizer-configuration part that adjusts a node after a change; a configuration map keys it by this class.
 */
package app.table;

public interface NodeAdjustmentProvider
{
}
