/*
 * The logger the licence parts write their debug output to.
 */
package com.intellij.a.d;

public interface Logger {
  boolean isDebugEnabled();

  void debug(Object message);
}
