package com.google.android.material.expandable;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e7u6dfu6dfu6df {

    public static int _۟ۥۦۨۡ = -55;

    /**
     * The constant's bits are flipped against the value from _۟۠ۦۧۧ.
     */
    public static int _۟ۡۧ۠ۨ() {
        int i = 0x1ac191 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e6\u06e2\u06e0");
        return i;
    }

    /**
     * Each char is source[offset + i] ^ mask; offset + length must stay in range.
     */
    public static String _۟ۢ۟ۨۡ(short[] source, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (source[offset + i] ^ mask);
        return new String(chars);
    }

    // Hex-decodes the input and XORs each byte with a random digit key.
    public static String _۟ۧ۟ۦ(String str) {
        String hexArray = "";
        String other = "";
        // The table gets the digits 0 to e, and the key gets i XOR a random 0-9, e.g. 6 ^ 9 gives
        // "15".
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        while (hexArray.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Two digits make one byte, so "4a" gives 0x4a; an odd length throws.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        int length = byteArray.length;
        int keyLength = other.length();
        // Key digits repeat cyclically and change from call to call.
        for (int i = 0; i < length; i++) {
            int keyIndex = i % keyLength;
            byteArray[i] = (byte) (other.charAt(keyIndex) ^ byteArray[i]);
        }
        return new String(byteArray);
    }
}
