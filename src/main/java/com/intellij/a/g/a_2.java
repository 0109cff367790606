/*
 * At class load, derives a 64-bit value and turns its eight bytes into a DES key with a zero IV.
 * It decrypts an embedded string into two hex texts and keeps them as the numbers d and c, and any
 * failure during setup becomes an ExceptionInInitializerError. a(String, String) passes its input
 * and both numbers to f, which fills a new d, and two further f calls use the returned bytes and
 * the client id.
 */
package com.intellij.a.g;

import app.table.KeyEntry;

import com.intellij.ide.a.B;

import java.math.BigInteger;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class a_2 {
  private static BigInteger d;
  private static BigInteger c;
  private static B[] b_3;

  static {
    long l = KeyEntry.intern(3259797814295077577L, 684849143686821196L, null).mixKey(175683458782323L) ^ 0x787833176fd9L;
    b(null);
    try {
      final Cipher cipherDecrypt = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory factoryDesede = SecretKeyFactory.getInstance("DES");
      byte[] bytearrayDesede = new byte[8];
      // Byte k is the k-th most significant byte of l, so 0x0102030405060708 yields the bytes 01
      // through 08.
      bytearrayDesede[0] = (byte)(l >>> 56);
      for (int k=1; k<8; k++)
        bytearrayDesede[k] = (byte)(l << k*8 >>> 56);
      Key keyDesede = factoryDesede.generateSecret(new DESKeySpec(bytearrayDesede));
      IvParameterSpec paramIV = new IvParameterSpec(new byte[8]);
      cipherDecrypt.init(Cipher.DECRYPT_MODE, keyDesede, paramIV);
      final String[] keys = decrypt(cipherDecrypt,
                            "");
      // Both parts must be hex text, and a parse failure also ends in ExceptionInInitializerError.
      d = new BigInteger(keys[0], 16);
      c = new BigInteger(keys[1], 16);
    }
    catch(Exception ex) {
      throw new ExceptionInInitializerError(ex);
    }
  }

  public static d a(String arg, String clientId) throws e {
    d info = new d();
    byte[] encryptedData = f.a(arg, info, c, d);
    f.b(encryptedData, info, clientId, 14);
    f.a(encryptedData, info, clientId, -1);
    return info;
  }

  private static String[] decrypt(Cipher decrypt, String encrypted) throws Exception {
    String[] result = new String[2];
    int resultPointer = 0;
    int encryptedSize = encrypted.length();
    int progress = -1;
    int partSize = 136;
    do {
      // progress starts at -1, so this increment lands on 0 for the first part and steps over the
      // length character before each later part.
      progress++;
      String partEncrypted = encrypted.substring(progress, progress + partSize);
      String partDecrypted = a(decrypt.doFinal(partEncrypted.getBytes("ISO-8859-1"))).intern();
      result[resultPointer++] = partDecrypted;
      progress += partSize;
      if (progress >= encryptedSize) {
        break;
      }
      // each further part is preceded by a char holding its length
      partSize = encrypted.charAt(progress);
    }
    while (true);
    return result;
  }

  public static void b(B[] buffers) {
        a_2.b_3 = buffers;
    }

    public static B[] b() {
        return b_3;
    }

  // decodes a UTF-8 style byte sequence into a string
  private static String a(byte[] bytes) {
    int count = 0;
    int length = bytes.length;
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      int value = 0xff & bytes[i];
      if (value < 192) {
        chars[count++] = (char) value;
      } else if (value < 224) {
        char high = (char) ((char) (value & 0x1f) << 6);
        i++;
        chars[count++] = (char) (high | (char) (bytes[i] & 0x3f));
      } else if (i < length - 2) {
        char high = (char) ((char) (value & 0xf) << 12);
        i++;
        char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
        i++;
        chars[count++] = (char) (middle | (char) (bytes[i] & 0x3f));
      }
    }
    return new String(chars, 0, count);
  }
}
