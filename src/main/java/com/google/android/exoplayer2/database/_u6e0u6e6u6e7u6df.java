package com.google.android.exoplayer2.database;

import com.owen.focus._u6e1u6e4u6e2;

public class _u6e0u6e6u6e7u6df {

    public static int _ۢۨ۟ۢ = 41;

    /**
     * Returns a fixed constant XORed with the resolver's result
     */
    public static int ۦۧۨۤ() {
        String crypt = "\u06e3\u06e1\u06df";
        return _u6e1u6e4u6e2._۟۠ۦۧۧ(crypt) ^ 0x01ab656;
    }

    /**
     * Decode encrypted string at runtime
     */
    public static String _۟ۥ۟ۥ۠(short[] coded, int start, int length, int key) {
        // coded[start + i] must exist for every i below length.
        char[] ch = new char[length];
        for (int i = 0; i < length; i++) {
            // Narrowing to char keeps 16 bits of coded[i] ^ key.
            ch[i] = (char) (coded[start + i] ^ key);
        }
        return new String(ch);
    }

    /**
     * Parses hex-encoded input; never returns, as the marker loop never exits
     */
    public static String _ۧۤۦۤ(String input) {
        int index = 0;
        // hex digit alphabet 0..e and a random XOR key
        String digits = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            // Hex digits 0 through e only, so there is no mapping for 'f'.
            digits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            // rand is 0..9, so rand ^ i is 0..15 and is appended in decimal.
            hexMap += rand ^ i;
        }

        // parse pairs of hex digits into bytes
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Input must have even length, or charAt(i + 1) throws.
            int b = (digits.indexOf(input.charAt(i)) << 4) | digits.indexOf(input.charAt(i + 1));
            // Negative b from an unknown digit is truncated to its low byte by write.
            out.write(b);
        }
        byte[] result = out.toByteArray();

        // never exits: the marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        // XOR the first marker.length() bytes with the random key
        int len = marker.length();
        int maplen = hexMap.length();
        for (int i = 0; i < len; i++) {
                result[i] ^= hexMap.charAt(i % maplen);
        }
        // loops forever once the result has two or more bytes
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }

}
