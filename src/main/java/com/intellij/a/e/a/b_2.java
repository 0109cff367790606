/*
 * The owner of the session tasks. For each token it is handed it starts a task that fetches a
 * session for that token from the licence server, makes the token the pending one and releases the
 * task; a task hands its session on to the sink only while its token is still the pending one.
 */
package com.intellij.a.e.a;

import com.intellij.a.a.h;
import com.intellij.a.b.c;
import com.intellij.a.d.Log;
import com.intellij.a.d.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.sessions.LicenseServer;
import com.intellij.sessions.d;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.Nullable;

public class b_2 implements com.intellij.a.e.c, com.intellij.a.f.c {
  static final Logger e = Log.FACTORY.getLogger(b_2.class.getName());

  final com.intellij.a.f.b_2<d> a = new LicenseServer();
  // the pending token and its task
  final AtomicReference<Pair<c, a_2>> g = new AtomicReference<>();
  final Sink b_3;

  public b_2(Sink sink) {
    this.b_3 = sink;
  }

  @Override
  public void a(h context, c token, long time) {
    a_2 task = new a_2(this, token);
    Thread thread = new Thread(task, "session task");
    thread.setDaemon(true);
    thread.start();
    g.set(new Pair<>(token, task));
    task.a();
  }

  @Override
  @Nullable
  public c a() {
    Pair<c, a_2> pending = g.get();
    return pending == null ? null : pending.first;
  }

  void d() {
    if (e.isDebugEnabled()) {
      e.debug("fetching a session on " + Thread.currentThread().getName());
    }
  }

  /* Takes the sessions the tasks hand on. */
  public interface Sink {
    void a(d session);
  }
}
