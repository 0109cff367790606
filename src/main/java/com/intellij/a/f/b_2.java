/*
 * Produces a result of type M, a kind of d, from a given c token.
 */
package com.intellij.a.f;

public interface b_2<M extends d> {
  M a(com.intellij.a.b.c originalToken);
}
