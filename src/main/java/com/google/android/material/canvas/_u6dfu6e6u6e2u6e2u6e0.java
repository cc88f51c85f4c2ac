package com.google.android.material.canvas;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e6u6e2u6e2u6e0 {
    /**
     * ss must hold start + length entries; a negative length throws NegativeArraySizeException.
     */
    public static String _۟۠ۦۥۣ(short[] ss, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ss[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static int _ۨۡۢ = 62;

    // Hex-decodes the input, then touches the decoded bytes at index -1.
    public static String _۟ۧ۟ۢۧ(String str) {
        String hexArray = "";
        String other = "";
        // hexArray ends up as "0123456789abcde"; uppercase digits are not in it.
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Each step consumes two characters, high nibble first, e.g. "1f" puts 1 in the top four
        // bits.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        int length = byteArray.length;
        int keyLength = other.length();
        while (length > 0) {
            byteArray[-1] ^= other.charAt(-1 % keyLength);
        }
        for (int i = 0; i < byteArray.length; i = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int _ۣۨۧ۟() {
        // The result is the value from _۟۠ۦۧۧ with the constant's bits flipped.
        int i = 0x1aaf00 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e1\u06e6\u06e5");
        return i;
    }
}
