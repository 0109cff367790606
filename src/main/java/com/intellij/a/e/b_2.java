/*
 * Exception with an optional cause that also holds a static int array, which class loading fills
 * with five zeros if it is unset.
 */
package com.intellij.a.e;

public class b_2 extends Exception {
  public b_2() {
  }

  public b_2(final Throwable cause) {
    super(cause);
  }

    public static void b(int[] counts) {
        b_2.b = counts;
    }

    private static int[] b;

    static {
        if (b() == null) {
            b(new int[5]);
        }
    }

    public static int[] b() {
        return b;
    }
}
