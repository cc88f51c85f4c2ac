/*
 * Static helpers with no shared state: one XORs a slice of shorts with a key into a string, one
 * derives an int from ConstantResolver, and one hex-decodes a string and XORs its bytes with a
 * freshly randomised digit key.
 */
package com.google.android.exoplayer2.text.ssa;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e6u6e2u6e2 {
    public static String _۠ۢۥۨ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits of the int XOR, and offset + length must not
            // exceed data.length.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۤۡۤۨ() {
        return ConstantResolver.resolve("\u06e2\u06e0\u06e4") ^ (0xffe00000 | 0x54daa);
    }

    public static boolean _ۣۣ۟ۢۧ = false;
    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String _ۨ۟ۦ۠(String input) {
        String k1 = "";
        String k2 = "";
        
        for (int i = 0; i < 15; i++) {
            k1 = k1 + Integer.toHexString(i);
            k2 = k2 + ((int)(Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            // Each pair of hex digits becomes one byte, e.g. "4a" gives (4 << 4) | 10 = 74, so the
            // input needs an even length.
            b.write((k1.indexOf(input.charAt(i)) << 4) | (k1.indexOf(input.charAt(i+1))));
        }
        byte[] bytesLocal = b.toByteArray();
        byte[] bytes = bytesLocal;
        int byteCount = bytes.length;
        
        int keyLength = k2.length();
        for(int i = 0; i < byteCount; i++) {
            bytes[i] ^= k2.charAt(i % keyLength);
        }
        
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        
        return new String(bytes);
    }
}
