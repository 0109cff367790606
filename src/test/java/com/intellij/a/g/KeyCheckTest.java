package com.intellij.a.g;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class KeyCheckTest {
  @Test
  public void keyCheckRefusesAsItsHiddenNumbersFailToInitialise() throws Exception {
    try {
      a_2.a("0123-4567", "client");
      fail();
    } catch (ExceptionInInitializerError expected) {
      assertTrue(expected.getCause() instanceof IndexOutOfBoundsException);
    }
    try {
      a_2.a("0123-4567", "client");
      fail();
    } catch (NoClassDefFoundError expected) {
    }
  }
}
