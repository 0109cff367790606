/*
 * Fills fourteen public UUID fields once, from the static initializer. loadUuids builds a DES key
 * from a KeyEntry value, decrypts length-prefixed chunks of two embedded strings, decodes each
 * chunk with decodeUtf8, and parses the results into the uuid fields. Any failure is rethrown
 * unchecked through sneakyThrow, so class initialization fails.
 */
package com.jetbrains.ids;

import app.table.KeyEntry;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings("ValueOfIncrementOrDecrementUsed")
public class EncodedUuids {
    private static void loadUuids() throws Throwable {
        // The key material is KeyEntry's mixKey result XORed with a fixed mask.
        long mixKey = KeyEntry.intern(-5415487029990242230L, -8852000452165687827L, null).mixKey(58308393784912L);
        long key = mixKey ^ 0x22a6a64c6d8bL;
        // One slot per uuid field; ix keeps counting across both loops below, so together they
        // fill res in order.
        String [] res = new String[14];

        setDecodedStrings(null);

        Cipher cipher;
        cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

        byte[] keyBytes = new byte[8];
        // Splits key big-endian: shifting left by i*8 and then unsigned right by 56 isolates byte
        // i, so key 0x0102030405060708 gives bytes 01 through 08.
        keyBytes[0] = (byte)(key >>> 56);
        for (int i = 1; i < 8; i++) {
            keyBytes[i] = (byte)(key << (i * 8) >>> 56);
        }

        SecretKey secretKey = keyFactory.generateSecret(new DESKeySpec(keyBytes));
        // doFinal resets the cipher to this state, so each chunk is decrypted on its own with the
        // same zero IV.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[8]));
        {
            // Each chunk is decrypted separately; the char after a chunk holds the length of the next one
            int ix = 0;
            String input = "";
            // The first chunk's length is lenChar's char code.
            char lenChar = '(';
            for (int i = -1, l = "".length();;) {
                // ++i steps past the length char, and i += lenChar moves to the chunk's end.
                // ISO-8859-1 maps each char to exactly one byte.
                String entry = decodeUtf8(cipher.doFinal(input.substring(++i, i += lenChar).getBytes("ISO-8859-1"))).intern();
                res[ix++] = entry;
                if (i >= l) {
                    break;
                }
                lenChar = input.charAt(i);
            }
            // Only input and lenChar are reset here, so this loop's results follow the first
            // loop's in res.
            input = "";
            lenChar = '(';
            for (int i = -1, l = "".length(); ;) {
                String entry = decodeUtf8(cipher.doFinal(input.substring(++i, i += lenChar).getBytes("ISO-8859-1"))).intern();
                res[ix++] = entry;
                if (i >= l) {
                    break;
                }
                lenChar = input.charAt(i);
            }
        }

        uuid2 = UUID.fromString(res[2]);
        uuid6 = UUID.fromString(res[6]);
        uuid13 = UUID.fromString(res[13]);
        uuid3 = UUID.fromString(res[3]);
        uuid8 = UUID.fromString(res[8]);
        uuid11 = UUID.fromString(res[11]);
        uuid1 = UUID.fromString(res[1]);
        uuid5 = UUID.fromString(res[5]);
        uuid0 = UUID.fromString(res[0]);
        uuid12 = UUID.fromString(res[12]);
        uuid4 = UUID.fromString(res[4]);
        uuid7 = UUID.fromString(res[7]);
        uuid10 = UUID.fromString(res[10]);
        uuid9 = UUID.fromString(res[9]);
    }

    public static UUID uuid2;
    public static UUID uuid6;
    public static UUID uuid13;
    public static UUID uuid3;
    public static UUID uuid8;
    public static UUID uuid11;
    public static UUID uuid1;
    public static UUID uuid5;
    public static UUID uuid0;
    public static UUID uuid12;
    public static UUID uuid4;
    public static UUID uuid7;
    public static UUID uuid10;
    public static UUID uuid9;

    private static String[] decodedStrings;
    public static void setDecodedStrings(final String[] decodedStrings) {
        EncodedUuids.decodedStrings = decodedStrings;
    }

    public static String[] getDecodedStrings() {
        return decodedStrings;
    }

    /**
     * Bytes below 0xC0 become chars directly, and 0xC0 to 0xDF start two-byte sequences (C3 A9
     * gives 0xE9). Higher lead bytes take three bytes, or are dropped when fewer than two bytes
     * follow.
     */
    private static String decodeUtf8(byte[] bb) {
        int len = bb.length, out = 0;
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            int b = bb[i] & 0xFF;
            if (b < 0xc0)
                c[out++] = (char) b;
            else if (b < 0xe0)
                c[out++] = (char) (((b & 0x1f) << 6) | (bb[++i] & 0x3f));
            else if (i < len - 2)
                c[out++] = (char) (((b & 0xf) << 12) |
                        ((bb[++i] & 0x3f) << 6) | (bb[++i] & 0x3f));
        }
        // out can be smaller than len, so only the filled prefix is used.
        return new String(c, 0, out);
    }

    static {
        {
            try {
                loadUuids();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * The cast to E is erased, which lets a checked Throwable escape undeclared; the return type
     * lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws E {
        throw(E)ex;
    }
}
