/*
 * Thrown when a licence key check refuses a key.
 */
package com.intellij.a.g;

public class e extends Exception {
  public e(String message) {
    super(message);
  }
}
