package com.intellij.a.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.intellij.a.b.c;
import com.intellij.sessions.d;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTaskTest {
  private final Logger log = Logger.getLogger(b_2.class.getName());
  private final BlockingQueue<LogRecord> records = new LinkedBlockingQueue<>();
  private final Handler handler = new Handler() {
    public void publish(LogRecord record) {
      records.add(record);
    }

    public void flush() {
    }

    public void close() {
    }
  };

  @Before
  public void listen() {
    log.setLevel(Level.FINE);
    log.addHandler(handler);
  }

  @After
  public void stop() {
    log.removeHandler(handler);
    log.setLevel(null);
  }

  private LogRecord next() throws InterruptedException {
    return records.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void licenceServerRefusesSoNoSessionIsHandedOn() throws Exception {
    List<d> handed = new CopyOnWriteArrayList<>();
    b_2 owner = new b_2(handed::add);
    c first = new c(), second = new c();
    owner.a(null, first, 0);
    owner.a(null, second, 0);
    assertSame(second, owner.a());
    int refusals = 0;
    for (LogRecord record; refusals < 2 && (record = next()) != null; ) {
      refusals += record.getThrown() != null ? 1 : 0;
    }
    assertEquals(2, refusals);
    assertTrue(handed.isEmpty());
  }

  @Test
  public void ownerLogsTheFetchAndItsRefusalAtDebug() throws Exception {
    new b_2(session -> { }).a(null, new c(), 0);
    LogRecord fetch = next(), refusal = next();
    assertTrue(fetch.getMessage().startsWith("fetching a session"));
    assertEquals(Level.FINE, refusal.getLevel());
    assertTrue(refusal.getThrown() instanceof IllegalStateException);
  }
}
