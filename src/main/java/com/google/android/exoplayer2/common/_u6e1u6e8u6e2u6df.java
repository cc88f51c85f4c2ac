package com.google.android.exoplayer2.common;

import com.owen.focus._u6e1u6e4u6e2;

public class _u6e1u6e8u6e2u6df {

    public static int _۠ۧۥۥ = 14;

    /**
     * Returns a fixed constant XORed with the resolver's result
     */
    public static int _ۣۨ۟ۥ() {
        String crypt = "\u06e2\u06e0\u06df";
        return _u6e1u6e4u6e2._۟۠ۦۧۧ(crypt) ^ 0x01ab227;
    }

    /**
     * Decode encrypted string at runtime
     */
    public static String _۟۟ۦۣۨ(short[] coded, int start, int length, int key) {
        // Reads coded[start] through coded[start + length - 1]. A negative length throws
        // NegativeArraySizeException.
        char[] ch = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done in int and cut to 16 bits by the char cast.
            ch[i] = (char) (coded[start + i] ^ key);
        }
        return new String(ch);
    }

    /**
     * Parses hex-encoded input; the XOR step fails for any non-empty result
     */
    public static String _۟ۢۥۣۨ(String input) {
        // hex digit alphabet 0..e and a random XOR key
        String digits = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            // digits is "0123456789abcde", so 'f' maps to -1.
            digits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            // A value of rand ^ i that is 10 or more adds two characters, so hexMap length ranges
            // from 15 to 30.
            hexMap += rand ^ i;
        }

        // parse pairs of hex digits into bytes
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // An odd input length makes charAt(i + 1) throw StringIndexOutOfBoundsException.
            int b = (digits.indexOf(input.charAt(i)) << 4) | digits.indexOf(input.charAt(i + 1));
            out.write(b);
        }
        byte[] result = out.toByteArray();

        // writes to index -1, so throws once the result is non-empty
        int len = result.length;
        int maplen = hexMap.length();
        int i = 0;
        while (len > 0) {
                result[-1] ^= hexMap.charAt(-1 % maplen);
        }
        // loops forever once the result has two or more bytes
        for (; i < result.length; i = "".length() + 1) {
        }
        return new String(result);
    }

}
