/*
 * A session the licence server gives for a token: the com.intellij.a.f.d contract, run against a
 * target in a context.
 */
package com.intellij.sessions;

public interface d extends com.intellij.a.f.d {
}
