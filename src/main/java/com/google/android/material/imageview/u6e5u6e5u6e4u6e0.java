package com.google.android.material.imageview;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class u6e5u6e5u6e4u6e0 {
    public static boolean _ۣ۟ۡۤۡ;

    /**
     * Each output char is ss[start + i] ^ mask truncated to 16 bits, e.g. 0x41 ^ 0x03 = 'B'. start
     * + length must fit in ss.
     */
    public static String _ۣ۟۠ۦۤ(short[] ss, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ss[start + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The constant is XORed with the value returned by _۟۠ۦۧۧ.
     */
    public static int _ۣ۟ۥ۠۟() {
        return 0x1aaaad ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e0\u06e4");
    }

    // Hex-decodes the input and XORs the first bytes with a random digit key.
    public static String _۟ۦۧۤۥ(String str) {
        String hexArray = "";
        String other = "";
        // The table holds the digits 0 to e; the key gets i XOR a random 0-9, each entry one or
        // two decimal digits.
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Two hex characters make one byte; an odd input length makes charAt(i + 1) throw.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = other.length();
        for (int i = 0; i < length; i++) {
            int keyIndex = i % keyLength;
            byteArray[i] = (byte) (other.charAt(keyIndex) ^ byteArray[i]);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }
}
