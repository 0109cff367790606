/*
 * Single-method callback that receives an h context, a c key and a time.
 */
package com.intellij.a.e;

import com.intellij.a.a.h;

public interface c {

  void a(final h context, final com.intellij.a.b.c type, final long time);

}
