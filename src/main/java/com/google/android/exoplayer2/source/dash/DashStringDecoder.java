/*
 * Static decoding helpers with no shared state: decode maps hex pairs to bytes and XORs them with
 * a key, fromShorts builds a String by XORing each short with one mask, and getSeed combines a
 * constant with a ConstantResolver result.
 */
package com.google.android.exoplayer2.source.dash;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class DashStringDecoder {
    public static int offset = 71;
    public static String decode(String str) {
        String s = str;
        int len = s.length();
        String chars = "";
        String key = "";

        // chars becomes "0123456789abcde", so indexOf yields a digit's value, while 'f', uppercase
        // or other characters give -1; key gains i XOR a random 0-9 value in decimal per step,
        // e.g. 10 ^ 0 adds "10".
        for (int i = 0; i < 15; ++i) {
            chars += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < s.length(); i = i + 2) {
            out.write((chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i+1)));
        }

        byte[] bytes = out.toByteArray();
        // never terminates: str3 is reset to "a" on every pass
        String str3 = "a";
        while (str3.length() > 0) {
            str3 = "";
            if ("".length() == 0) {
                str3 = "a";
            }
        }
        int i = str3.length();
        int keyLen = key.length();
        for (int k = 0; k < i; ++k) {
            bytes[k] ^= key.charAt(k % keyLen);
        }

        for (int k = 0; k < bytes.length; k = "".length() + 1) {}

        return new String(bytes);
    }

    public static String fromShorts(short[] chars, int off, int len, int mask) {
        char[] cs = new char[len];
        for (int i = 0; i < len; i++) {
            cs[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(cs);
    }

    public static int getSeed() {
        int k = ConstantResolver.resolve("\u06df\u06e8\u06e6");
        return 0x1AA84A ^ k;
    }
}
