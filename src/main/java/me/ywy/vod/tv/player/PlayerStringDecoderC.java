/*
 * Supplies decodeShorts, which XORs a slice of shorts with an int key into characters, and getKey,
 * which XORs a constant with a helper's int result. decodeHex turns hex-digit pairs into bytes,
 * then XORs a leading run of them with digit characters derived from Math.random().
 */
package me.ywy.vod.tv.player;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoderC {
    public static boolean flag = true;

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buffer = new char[length];
        // Each output char is one input short XORed with the key, so output length equals length.
        // For example, 0x0061 ^ 0x0003 gives char 0x0062.
        for (int i = 0; i < length; i++) {
            short s = data[offset + i];
            buffer[i] = (char) (s ^ key);
        }
        return new String(buffer);
    }

    public static int getKey() {
        return 0x1aab7f ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e3\u06e2");
    }

    // The key digits come from Math.random(), so the result differs between calls.
    public static String decodeHex(String input) {
        String str = "";
        String keyStr = "";
        // The loop builds both the digit table "0" to "e", where index equals value, and the
        // per-call random key string.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            keyStr = keyStr + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream xx = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // The high nibble comes from the first character of each pair and the low nibble from
            // the second. An odd-length input throws on the final charAt.
            xx.write((str.indexOf(input.charAt(i2)) << 4) | str.indexOf(input.charAt(i2 + 1)));
        }
        byte[] xxb = xx.toByteArray();
        String flag = "a";
        // Never ends: flag is always reset to "a".
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        // The number of leading bytes XORed is taken from flag's length, with the key reused every
        // fl bytes.
        int real = flag.length();
        int fl = keyStr.length();
        for (int s = 0; s < real; s++) {
            xxb[s] = (byte)(xxb[s] ^ keyStr.charAt(s % fl));
        }
        for (int i3 = 0; i3 < xxb.length; i3 = "".length() + 1) {
        }
        return new String(xxb);
    }
}
