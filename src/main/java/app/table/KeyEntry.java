/*
 * A pair of numbers that mixes itself with a third into one long key.
 */
package app.table;

public final class KeyEntry {
  private final long first;
  private final long second;

  private KeyEntry(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static KeyEntry intern(long first, long second, Object owner) {
    return new KeyEntry(first, second);
  }

  public long mixKey(long salt) {
    long mixed = first * 0x9E3779B97F4A7C15L ^ Long.rotateLeft(second, 29);
    return mixed ^ Long.rotateLeft(salt, 17);
  }
}
