/*
 * Static helpers that rebuild strings from encoded data: fromShorts unmasks shorts with an XOR
 * mask, decodeHex reads hex digit pairs into bytes and XORs them with a generated key, and getSeed
 * mixes a constant with a ConstantResolver value. The methods share no state.
 */
package com.google.android.exoplayer2.scheduler;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class SchedulerStringUtils {
    public static boolean enabled = true;

    public static int getSeed() {
        int k = ConstantResolver.resolve("\u06e6\u06e6\u06e0");
        return 0xFFE53DF9 ^ k;
    }

    /**
     * Each short is XORed with mask and narrowed to a char, e.g. 0x61 with mask 0x20 gives 'A';
     * off + len must stay within chars.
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
        // negative indices: any non-empty input throws here
        while (s.length() > 0) {
            out.write((chars.indexOf(s.charAt(-2)) << 4) | chars.indexOf(s.charAt(-1)));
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
