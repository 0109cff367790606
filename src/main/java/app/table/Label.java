/*
 * Wraps one fixed string; toString returns it as given, null included.
 */
package app.table;

final class Label {
  private final String text;

  Label(String text) {
    super();
    this.text = text;
  }

  public String toString() {
    return text;
  }
}
