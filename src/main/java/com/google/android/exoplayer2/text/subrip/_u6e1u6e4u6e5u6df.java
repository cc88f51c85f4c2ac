/*
 * Static helpers with no shared state: a hex decoder that XORs its bytes with a random digit key,
 * an int derived from ConstantResolver, and a routine that XORs a slice of shorts with a key into
 * a string.
 */
package com.google.android.exoplayer2.text.subrip;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e4u6e5u6df {
    public static boolean _ۣۤ۟ۥ = true;
    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String _۟۠ۥ۠ۡ(String input) {
        String k1 = "";
        String k2 = "";
        
        for (int i = 0; i < 15; i++) {
            k1 = k1 + Integer.toHexString(i);
            // k2 takes the decimal text of each random digit XORed with i, so it ends up at least
            // 15 characters long.
            k2 = k2 + ((int)(Math.random() * 10) ^ i);
        }
        while (k1.length() > 0) {
            
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            b.write((k1.indexOf(input.charAt(i)) << 4) | (k1.indexOf(input.charAt(i+1))));
        }
        byte[] bytesLocal = b.toByteArray();
        byte[] bytes = bytesLocal;
        int byteCount = bytes.length;
        
        int keyLength = k2.length();
        for(int i = 0; i < byteCount; i++) {
            bytes[i] ^= k2.charAt(i % keyLength);
        }
        
        return new String(bytes);
    }

    public static int _۟ۨۨۡ() {
        // The OR only joins two bit patterns, and the XOR then flips the matching bits of the
        // resolved value.
        return ConstantResolver.resolve("\u06e0\u06e0\u06e8") ^ (0xffe00000 | 0x5550c);
    }

    public static String _ۣۡ۠۟(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
