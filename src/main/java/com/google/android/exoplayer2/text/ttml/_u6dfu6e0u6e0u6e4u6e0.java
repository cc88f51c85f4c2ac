/*
 * Static helpers with no shared state: an int derived from ConstantResolver with a fixed mask, a
 * routine that XORs a slice of shorts with a key into a string, and a hex decoder paired with a
 * random digit key.
 */
package com.google.android.exoplayer2.text.ttml;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e0u6e4u6e0 {
    public static int _ۧۦۦۥ = -0x59;

    public static int _۟۟ۤۤۦ() {
        // The constant sets bits 21 to 31 plus the low pattern, and the XOR flips exactly those
        // bits of the resolved value.
        return ConstantResolver.resolve("\u06e7\u06e2\u06e8") ^ (0xffe00000 | 0x53a8b);
    }
    public static String _۟ۢۦۥۨ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String _۠ۢ۠(String input) {
        String k1 = "";
        String k2 = "";
        
        for (int i = 0; i < 15; i++) {
            k1 = k1 + Integer.toHexString(i);
            k2 = k2 + ((int)(Math.random() * 10) ^ i);
        }
        // The capacity is half the input length, one byte for each pair of hex characters.
        ByteArrayOutputStream b = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            // The high digit is shifted into the upper nibble, e.g. "3c" gives (3 << 4) | 12 = 60.
            b.write((k1.indexOf(input.charAt(i)) << 4) | (k1.indexOf(input.charAt(i+1))));
        }
        byte[] bytesLocal = b.toByteArray();
        byte[] bytes = bytesLocal;
        String metaString = "a";
        while (metaString.length() > 0) {
            metaString = "";
            if ("".length() == 0) {
                metaString = "a";
            }
        }
        int byteCount = metaString.length();
        
        int keyLength = k2.length();
        for(int i = 0; i < byteCount; i++) {
            bytes[i] ^= k2.charAt(i % keyLength);
        }
        
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}
        
        return new String(bytes);
    }
}
