/*
 * Realizer-configuration part that gives a node its border; a configuration map keys it by this class.
 */
package app.table;

public interface NodeBorderProvider
{
}
