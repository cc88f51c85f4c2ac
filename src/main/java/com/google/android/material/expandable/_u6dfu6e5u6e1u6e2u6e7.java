package com.google.android.material.expandable;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e5u6e1u6e2u6e7 {

    public static boolean _۟ۤۡ۠ۢ = true;

    /**
     * The cast keeps only the low 16 bits of each XOR, e.g. 0x41 ^ 0x03 gives 0x42 'B'. offset +
     * length must fit in source.
     */
    public static String _۟ۡۦۧۦ(short[] source, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) (source[offset + i] ^ mask);
        return new String(chars);
    }

    public static int _۠۠ۢۨ() {
        // The result is the value from _۟۠ۦۧۧ with the constant's bits flipped.
        return 0xffff23b9 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e3\u06e1");
    }

    // Hex-decodes the input and XORs the first bytes with a random digit key.
    public static String ۦ۟ۦ(String str) {
        String hexArray = "";
        String other = "";
        // Only lowercase digits 0 to e are looked up; key entries run from 0 to 15, one or two
        // digits each.
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Two input characters make one byte; the input length must be even.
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
