/*
 * Turns encoded data into strings in two ways. decodeShorts XORs each short with an int key and
 * keeps the low 16 bits as a char. decodeHex reads the input as pairs of hex digits into bytes,
 * then XORs leading bytes with digit characters built from Math.random(). getKey produces an int
 * by XORing a constant with a helper's result.
 */
package me.ywy.vod.tv.data.local;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class DataStringDecoder {
    public static boolean flag;

    // The key digits come from Math.random(), so the result differs between calls.
    public static String decodeHex(String input) {
        String str = "";
        String keyStr = "";
        // str becomes the 15 digits "0" through "e", so a digit character's value is its index.
        // keyStr gets the decimal form of i XOR a random digit 0–9 for each i, so its length
        // varies between 15 and 20.
        for (int i = 0; i < 15; i++) {
            str = str + Integer.toHexString(i);
            keyStr = keyStr + (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream xx = new ByteArrayOutputStream(input.length() / 2);
        for (int i2 = 0; i2 < input.length(); i2 += 2) {
            // Each pair becomes one byte, with the high nibble first. For example, "3a" gives (3
            // << 4) | 10 = 58. Input must have even length, or charAt(i2 + 1) throws.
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
        // Only the first real bytes are XORed, where real is the length of flag. Key characters
        // repeat every fl positions.
        int real = flag.length();
        int fl = keyStr.length();
        for (int s = 0; s < real; s++) {
            xxb[s] = (byte)(xxb[s] ^ keyStr.charAt(s % fl));
        }
        for (int tmp = 0; tmp < xxb.length; tmp = "".length() + 1) {
        }
        return new String(xxb);
    }

    public static int getKey() {
        return 0xffe548c9 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e3\u06e8\u06df");
    }

    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            short s = data[offset + i];
            // The key is truncated to 16 bits by the char cast. For example, a key of 0x10041 and
            // a short of 0x0003 give char 0x0042.
            buffer[i] = (char) (s ^ key);
        }
        return new String(buffer);
    }
}
