/*
 * Realizer-configuration part run when a realizer gets its configuration, before its bounds are
 * measured again and it is repainted.
 */
package app.table;

public interface NodeUpdatePolicy
{
  void update(GenericNodeRealizer realizer);
}
