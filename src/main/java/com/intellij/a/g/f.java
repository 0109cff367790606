/*
 * The licence key checks a_2.a runs: a key (hex digits) is unsealed with the public exponent and
 * modulus into the bytes its issuer signed, the info is bound to the client and product, and the
 * signed bytes must read "<product>:<client id>". There is no key here, so every key is refused.
 */
package com.intellij.a.g;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

final class f {
  private f() {
  }

  static byte[] a(String key, d info, BigInteger exponent, BigInteger modulus) throws e {
    BigInteger value;
    try {
      value = new BigInteger(key.replaceAll("[\\s-]", ""), 16);
    } catch (RuntimeException ex) {
      throw new e("malformed licence key");
    }
    if (value.signum() <= 0 || value.compareTo(modulus) >= 0) {
      throw new e("malformed licence key");
    }
    return value.modPow(exponent, modulus).toByteArray();
  }

  static void b(byte[] signed, d info, String clientId, int product) {
    info.clientId = clientId;
    info.product = product;
  }

  // product -1 stands for the product the info is bound to
  static void a(byte[] signed, d info, String clientId, int product) throws e {
    int wanted = product < 0 ? info.product : product;
    String text = new String(signed, StandardCharsets.UTF_8);
    if (!text.equals(wanted + ":" + clientId)) {
      throw new e("licence key not issued to " + clientId);
    }
  }
}
