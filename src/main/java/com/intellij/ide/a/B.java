/*
 * A mark the licence parts keep arrays of. Its static mark, read with cD(), is set with m(); dD()
 * gives the mark that m() replaced last, or null while m() has never been called.
 */
package com.intellij.ide.a;

public class B {
  private static volatile String mark = "";
  private static volatile String replaced;

  public static String cD() {
    return mark;
  }

  public static String dD() {
    return replaced;
  }

  public static synchronized void m(String value) {
    replaced = mark;
    mark = value;
  }
}
