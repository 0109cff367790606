/*
 * Stand-in for the platform's semaphore: down() takes a permit away, up() gives one back, and
 * waitFor() blocks until every permit taken has been given back.
 */
package com.intellij.util.concurrency;

public class Semaphore {
  private int taken;

  public synchronized void down() {
    taken++;
  }

  public synchronized void up() {
    if (taken > 0) {
      taken--;
    }
    notifyAll();
  }

  public synchronized void waitFor() throws InterruptedException {
    while (taken > 0) {
      wait();
    }
  }
}
