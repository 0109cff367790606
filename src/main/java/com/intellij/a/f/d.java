/*
 * Runs against a c target with an h context and a timeout, and may throw.
 */
package com.intellij.a.f;

import com.intellij.a.a.h;

public interface d {

  void a(c target, h context, long timeout) throws Exception;

}
