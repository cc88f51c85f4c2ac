/*
 * Static helpers with no shared state: a hex decoder paired with a random digit key, an int
 * derived from ConstantResolver, and a routine that XORs a slice of shorts with a key into a
 * string.
 */
package com.google.android.exoplayer2.text.ssa;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e7u6dfu6e1 {
    public static boolean ۥۧ۠۠ = true;

    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String _ۢۢ۟(String input) {
        String k1 = "";
        String k2 = "";
        
        for (int i = 0; i < 15; i++) {
            k1 = k1 + Integer.toHexString(i);
            // Each step appends the decimal text of a digit from 0 to 9 XORed with i, one or two
            // characters, so k2 is at least 15 characters long.
            k2 = k2 + ((int)(Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(input.length()/2);
        while (input.length() > 0) {
            b.write((k1.indexOf(input.charAt(-2)) << 4) | (k1.indexOf(input.charAt(-1))));
        }
        byte[] bytesLocal = b.toByteArray();
        byte[] bytes = bytesLocal;
        int byteCount = bytes.length;
        
        int keyLength = k2.length();
        for(int i = 0; i < byteCount; i++) {
            // Each byte is XORed with the code of a digit character ('0' is 48), not its numeric
            // value, and k2 is reused by index modulo its length.
            bytes[i] ^= k2.charAt(i % keyLength);
        }
        
        return new String(bytes);
    }

    public static int _ۣۣۣۡ() {
        return ConstantResolver.resolve("\u06e1\u06e1\u06e1") ^ (0x1aaec9);
    }

    public static String ۥۣ۠(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
