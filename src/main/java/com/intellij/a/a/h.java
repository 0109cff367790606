/*
 * The context a session runs in and its tasks are started for; the caller hands it in.
 */
package com.intellij.a.a;

public interface h {
}
