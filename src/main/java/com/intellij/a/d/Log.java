/*
 * Keeps a static logger factory and a replaceable static array of B, which class loading sets to
 * four empty slots.
 */
package com.intellij.a.d;

import com.intellij.ide.a.B;

public class Log {

  public static LoggerFactory FACTORY = new SimpleFactory();
  private static B[] b;

  static {
    b(new B[4]);
  }

    public static void b(B[] buffers) {
        Log.b = buffers;
    }

    public static B[] b() {
        return b;
    }
}
