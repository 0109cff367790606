/*
 * Offers a nullable c key and accepts a context, a key and a byte count.
 */
package com.intellij.a.f;

import com.intellij.a.a.h;

import org.jetbrains.annotations.Nullable;

public interface c {

  @Nullable
  com.intellij.a.b.c a();

  void a(h context, com.intellij.a.b.c key, long bytes);

}
