/*
 * Provider whose get hands back the requested value itself, so every key maps to itself.
 */
package app.table;

import app.data.ProviderAdapter;

class IdentityMapper extends ProviderAdapter {
  private final MapperOwner outer;
  IdentityMapper(MapperOwner owner) { this.outer = owner; }
  public Object get(Object value) { return value; }
}
