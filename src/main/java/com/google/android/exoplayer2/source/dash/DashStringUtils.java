/*
 * Static helpers that turn encoded values back into text: decodeHex converts hex pairs to bytes
 * and XORs them against a digit key, fromShorts unmasks shorts with an XOR mask, and getSeed XORs
 * a fixed number with the result of ConstantResolver.resolve. The methods keep no state of their
 * own.
 */
package com.google.android.exoplayer2.source.dash;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class DashStringUtils {
    public static boolean enabled = true;

    /**
     * The output has exactly len characters, each the low 16 bits of chars[off + i] ^ mask; a
     * negative len throws NegativeArraySizeException.
     */
    public static String fromShorts(short[] chars, int off, int len, int mask) {
        char[] cs = new char[len];
        for (int i = 0; i < len; i++) {
            cs[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(cs);
    }

    public static String decodeHex(final String s) {
        int len = s.length();
        String chars = "";
        String key = "";

        for (int i = 0; i < 15; ++i) {
            chars += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < s.length(); i = i + 2) {
            out.write((chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i+1)));
        }

        byte[] bytes = out.toByteArray();
        // never terminates: str is reset to "a" on every pass
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }

        int i = str.length();
        int keyLen = key.length();
        for (int k = 0; k < i; ++k) {
            bytes[k] ^= key.charAt(k % keyLen);
        }

        for (int k = 0; k < bytes.length; k = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * The result depends only on what ConstantResolver returns, since the other XOR operand is
     * fixed.
     */
    public static int getSeed() {
        int k = ConstantResolver.resolve("\u06e6\u06df\u06e0");
        return 0x1AC118 ^ k;
    }
}
