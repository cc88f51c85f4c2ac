/*
 * Helpers that turn encoded data into text. decodeShorts XORs a slice of shorts with one key,
 * while decode parses hex pairs into bytes and builds a fresh random key text on each call.
 */
package me.ywy.vod.tv.player.controller;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class ControllerTextCodec {
    public static int offset = 32;

    public static int constantValue() {
        return 0xdcae ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e8\u06e6");
    }

    public static String decode(String str) {
        String secret = "";
        String vector = "";
        // After 15 passes, secret holds the hex digits 0 to e, and vector holds, for each i, the
        // decimal text of i XOR a random digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            secret = secret + Integer.toHexString(i);
            vector = vector + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair is looked up in secret, so "3b" gives (3 << 4) | 11 = 59. An odd-length
            // input throws at charAt(i + 1).
            bytes.write((secret.indexOf(str.charAt(i)) << 4) | secret.indexOf(str.charAt(i + 1)));
        }
        byte[] data = bytes.toByteArray();
        int length = data.length;
        int vectorLength = vector.length();
        // indexes -1, so any non-empty input fails here
        while (length > 0) {
            data[-1] ^= vector.charAt(-1 % vectorLength);
        }
        // i is set back to 1 on every pass, so this only ends for fewer than two bytes
        int i = 0;
        while (i < data.length) {
            i = "".length() + 1;
        }
        return new String(data);
    }

    public static String decodeShorts(short[] data, int start, int length, int key) {
        char[] result = new char[length];
        // Reads data[start] up to data[start + length - 1]. The cast keeps the low 16 bits, so
        // 0x69 ^ 1 gives 'h'.
        for (int i = 0; i < length; ++i) result[i] = (char) (data[start + i] ^ key);
        return new String(result);
    }
}
