/*
 * Provides decodeShorts, which XORs each short in a slice with an int key to build a string,
 * together with a hex-pair decoder and getKey. getKey XORs a constant with a helper's int result.
 */
package me.ywy.vod.tv.player;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoderB {
    public static boolean flag;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buffer = new char[length];
        // The slice runs from data[offset] to data[offset + length − 1]. An out-of-range slice
        // throws ArrayIndexOutOfBoundsException, and a length of zero returns an empty string.
        for (int i = 0; i < length; i++) {
            short s = data[offset + i];
            buffer[i] = (char) (s ^ key);
        }
        return new String(buffer);
    }

    // Any non-empty input fails on the negative charAt index.
    public static String decodeHex(String input) {
        String str = "";
        String keyStr = "";
        // keyStr is rebuilt on every call from Math.random(), so its characters and length (15 to
        // 20) change between calls.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            keyStr = keyStr + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream xx = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            xx.write((str.indexOf(input.charAt(-2)) << 4) | str.indexOf(input.charAt(-1)));
        }
        byte[] xxb = xx.toByteArray();
        int real = xxb.length;
        int fl = keyStr.length();
        // The XOR key cycles through keyStr's characters using s % fl.
        for (int s = 0; s < real; s++) {
            xxb[s] = (byte) (xxb[s] ^ keyStr.charAt(s % fl));
        }
        return new String(xxb);
    }

    public static int getKey() {
        return 0xffe554dc ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e3\u06e2");
    }
}
