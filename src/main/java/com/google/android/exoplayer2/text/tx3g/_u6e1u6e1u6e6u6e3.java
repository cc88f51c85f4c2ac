/*
 * Static helpers with no shared state: a routine that XORs a slice of shorts with a key into a
 * string, an int derived from ConstantResolver with a fixed mask, and a hex decoder paired with a
 * random digit key.
 */
package com.google.android.exoplayer2.text.tx3g;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e1u6e6u6e3 {
    public static boolean _۟ۦۣۧۢ = false;
    public static String _۟ۢۨ۟ۧ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, 0x61 ^ 0x03 gives 0x62, and the cast keeps the low 16 bits of the int
            // result.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int _ۡۤۡۡ() {
        // The constant sets bits 21 to 31 plus a low pattern, and the XOR flips those bits of the
        // resolved value.
        return ConstantResolver.resolve("\u06e1\u06e5\u06df") ^ (0xffe00000 | 0x5508d);
    }

    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String _ۧۨۢ۠(String input) {
        String k1 = "";
        String k2 = "";
        
        for (int i = 0; i < 15; i++) {
            k1 = k1 + Integer.toHexString(i);
            // The random digit is 0 to 9 and i is 0 to 14, so each XOR lies in 0 to 15 and appends
            // one or two decimal characters.
            k2 = k2 + ((int)(Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            // Each pair of characters yields one byte, e.g. "2b" gives (2 << 4) | 11 = 43.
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
