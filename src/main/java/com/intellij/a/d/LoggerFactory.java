/*
 * Makes the named loggers the licence parts use; Log.FACTORY holds the one in use.
 */
package com.intellij.a.d;

public interface LoggerFactory {
  Logger getLogger(String name);
}
