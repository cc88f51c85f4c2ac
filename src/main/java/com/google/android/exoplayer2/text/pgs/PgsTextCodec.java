package com.google.android.exoplayer2.text.pgs;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * Helpers that decode XOR-masked strings and constants.
 */
public class PgsTextCodec {
    public static boolean initialized;

    public static String decodeString(String hex) {
        int pos = 0;
        String hexDigits = "";
        String key = "";
        // digit table "0".."e" and a key of random digits
        for (int index = 0; index < 15; index++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(index)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ index).toString();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        for (int index = 0; index < hex.length(); index += 2) {
            // Two hex chars make one byte, high nibble first, so an odd-length input throws on the
            // second char of the last pair.
            stream.write(hexDigits.indexOf(hex.charAt(index)) << 4 | hexDigits.indexOf(hex.charAt(index + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = key.length();
        for (int index = 0; index < count; index++) {
            bytes[index] ^= key.charAt(index % keyLength);
        }
        // never ends once there are two or more bytes
        for (; pos < bytes.length; pos = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Each output char is the matching short XOR the low 16 bits of key, e.g. 0x61 ^ 0x20 gives
     * 0x41, 'A'. Reads arr[off] to arr[off + len - 1], so off + len past the array end throws, and
     * a negative len fails at the allocation.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (arr[off + i] ^ key);
        }
        return new String(out);
    }

    /**
     * The value resolved from the tag is XORed with a fixed mask; XOR undoes itself, so applying
     * the same mask again restores the resolved value.
     */
    public static int getCodecFlags() {
        String t = "\u06e3\u06e6\u06e0";
        int v = ConstantResolver.resolve(t);
        int x = 0xffe54915;
        return v ^ x;
    }
}
