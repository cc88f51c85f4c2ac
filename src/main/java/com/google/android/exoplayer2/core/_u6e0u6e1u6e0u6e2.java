package com.google.android.exoplayer2.core;

import com.owen.focus._u6e1u6e4u6e2;

public class _u6e0u6e1u6e0u6e2 {

    public static int _۟ۧۡۡ۠ = -20;

    /**
     * Returns a fixed constant XORed with the resolver's result
     */
    public static int _ۣ۟ۢۧ۟() {
        String crypt = "\u06e2\u06df\u06e8";
        return _u6e1u6e4u6e2._۟۠ۦۧۧ(crypt) ^ 0xffe54d9a;
    }

    /**
     * Decode encrypted string at runtime
     */
    public static String _ۣ۟ۦۣۢ(short[] coded, int start, int length, int key) {
        // Decodes length chars from coded starting at start, each XORed with key.
        char[] ch = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast drops all but the low 16 bits.
            ch[i] = (char) (coded[start + i] ^ key);
        }
        return new String(ch);
    }

    /**
     * Parses hex-encoded input; never returns, as digits is never empty
     */
    public static String _ۣۣ۠ۡ(String input) {
        // hex digit alphabet 0..e and a random XOR key
        String digits = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            // digits becomes "0123456789abcde".
            digits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            // Each entry adds one or two characters, since rand ^ i can reach 15.
            hexMap += rand ^ i;
        }
        // never exits: digits always holds 15 characters here
        while (digits.length() > 0) {
        }

        // parse pairs of hex digits into bytes
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two input characters make one byte. "0e" gives (0 << 4) | 14 = 14.
            int b = (digits.indexOf(input.charAt(i)) << 4) | digits.indexOf(input.charAt(i + 1));
            out.write(b);
        }
        byte[] result = out.toByteArray();

        // XOR each byte with the random key
        int len = result.length;
        int maplen = hexMap.length();
        int i = 0;
        while (i < len) {
                // i % maplen wraps the key when result is longer than hexMap.
                result[i] ^= hexMap.charAt(i % maplen);
                i++;
        }
        return new String(result);
    }

}
