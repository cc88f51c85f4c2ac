package com.google.android.material.canvas;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e2u6e2u6e8 {

    public static boolean _۟ۥۦۥۢ = true;

    public static int _۟ۦۦۣۣ() {
        int i = 0x1ac563 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e7\u06e2\u06e5");
        return i;
    }

    // Hex-decodes the input and XORs each byte with a random digit key.
    public static String _۟ۦۦۤۦ(String str) {
        String hexArray = "";
        String other = "";
        // Each key entry is i XOR a random 0-9 written in decimal, e.g. 6 ^ 9 = 15 adds "15". The
        // key therefore has at least 15 digits.
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of hex digits makes one byte, so the input length must be even.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        int length = byteArray.length;
        int keyLength = other.length();
        for (int i = 0; i < length; i++) {
            int keyIndex = i % keyLength;
            byteArray[i] = (byte) (other.charAt(keyIndex) ^ byteArray[i]);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }
        // Bytes are read with the platform default charset.
        return new String(byteArray);
    }


    /**
     * Each char is ss[start + i] ^ mask cut to 16 bits.
     */
    public static String _ۡ(short[] ss, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ss[start + i] ^ mask);
        }
        return new String(chars);
    }
}
