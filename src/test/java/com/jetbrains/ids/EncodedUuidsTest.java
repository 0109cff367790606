package com.jetbrains.ids;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EncodedUuidsTest {
  @Test
  public void hiddenIdsFailAtClassInitialisation() {
    try {
      System.out.println(EncodedUuids.uuid0);
      fail();
    } catch (ExceptionInInitializerError expected) {
      assertTrue(expected.getCause() instanceof IndexOutOfBoundsException);
    }
  }
}
