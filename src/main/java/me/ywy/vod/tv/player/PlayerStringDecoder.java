/*
 * Holds the same three routines used elsewhere in the player package. decodeShorts XORs shorts
 * with an int key into chars, getKey XORs a constant with a helper's result, and decodeHex parses
 * hex-digit pairs into bytes and XORs them with randomly built digit characters.
 */
package me.ywy.vod.tv.player;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoder {
    public static int seed = -25;

    // The key digits come from Math.random(), so the result differs between calls.
    public static String decodeHex(String input) {
        String str = "";
        String keyStr = "";
        // str is "0123456789abcde" and indexes the digit values. Each keyStr entry is i XOR a
        // random digit, written in decimal.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            keyStr = keyStr + (i ^ ((int) (Math.random() * 10)));
        }
        // Never ends: str is never empty here.
        while (str.length() > 0) {
        }
        ByteArrayOutputStream xx = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            xx.write((str.indexOf(input.charAt(i2)) << 4) | str.indexOf(input.charAt(i2 + 1)));
        }
        byte[] xxb = xx.toByteArray();
        // Every decoded byte is XORed in turn with keyStr's characters, cycling through them by s
        // % fl.
        int real = xxb.length;
        int fl = keyStr.length();
        for (int s = 0; s < real; s++) {
            xxb[s] = (byte)(xxb[s] ^ keyStr.charAt(s % fl));
        }
        return new String(xxb);
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            short s = data[offset + i];
            // The (char) cast keeps only the low 16 bits of s ^ key, so keys that differ only
            // above bit 15 decode alike.
            buffer[i] = (char) (s ^ key);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x1abde3 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e5\u06e0\u06e1");
    }
}
