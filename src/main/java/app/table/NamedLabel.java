/*
 * Immutable holder whose string form is exactly the text it was built with.
 */
package app.table;

final class NamedLabel
{
  private final String text;

  NamedLabel(String text) { this.text = text; }

  public String toString() { return this.text; }
}
