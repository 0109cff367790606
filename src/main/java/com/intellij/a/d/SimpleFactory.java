/*
 * The default logger factory: each logger writes to the java.util.logging logger of its name, debug
 * output at level FINE, a throwable with its stack trace.
 */
package com.intellij.a.d;

import java.util.logging.Level;

public class SimpleFactory implements LoggerFactory {
  @Override
  public Logger getLogger(String name) {
    final java.util.logging.Logger target = java.util.logging.Logger.getLogger(name);
    return new Logger() {
      @Override
      public boolean isDebugEnabled() {
        return target.isLoggable(Level.FINE);
      }

      @Override
      public void debug(Object message) {
        if (message instanceof Throwable) {
          target.log(Level.FINE, message.toString(), (Throwable) message);
        } else {
          target.log(Level.FINE, String.valueOf(message));
        }
      }
    };
  }
}
