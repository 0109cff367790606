/*
 * Stand-in for the licence server the session tasks fetch their sessions from. There is no licence
 * server here: it refuses every token, so no session is ever handed on.
 */
package com.intellij.sessions;

import com.intellij.a.b.c;

public class LicenseServer implements com.intellij.a.f.b_2<d> {
  @Override
  public d a(c originalToken) {
    throw new IllegalStateException("licence server refused the session");
  }
}
