/*
 * Static string helpers: decode converts hex digit pairs to bytes and XORs them with a digit key,
 * fromShorts rebuilds text by XORing shorts with a mask, and getSeed returns a constant XORed with
 * a ConstantResolver result. The methods share no state.
 */
package com.google.android.exoplayer2.source.hls.playlist;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class HlsPlaylistStringDecoder {
    public static int offset = -54;
    /**
     * Each output char is (char) (chars[off + i] ^ mask); reading past chars.length throws
     * ArrayIndexOutOfBoundsException, and len 0 gives an empty String.
     */
    public static String fromShorts(short[] chars, int off, int len, int mask) {
        char[] cs = new char[len];
        for (int i = 0; i < len; i++) {
            cs[i] = (char) (chars[off + i] ^ mask);
        }
        return new String(cs);
    }

    public static int getSeed() {
        int k = ConstantResolver.resolve("\u06e0\u06e4\u06e6");
        return 0xFFE554BC ^ k;
    }

    public static String decode(String str) {
        String s = str;
        int len = s.length();
        String chars = "";
        String key = "";

        for (int i = 0; i < 15; ++i) {
            chars += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }

        // never terminates: the hex table is never empty
        while (chars.length() > 0) {}
        ByteArrayOutputStream out = new ByteArrayOutputStream(len / 2);
        for (int i = 0; i < s.length(); i = i + 2) {
            out.write((chars.indexOf(s.charAt(i)) << 4) | chars.indexOf(s.charAt(i+1)));
        }

        byte[] bytes = out.toByteArray();
        int i = bytes.length;
        int keyLen = key.length();
        for (int k = 0; k < i; ++k) {
            bytes[k] ^= key.charAt(k % keyLen);
        }

        return new String(bytes);
    }
}
