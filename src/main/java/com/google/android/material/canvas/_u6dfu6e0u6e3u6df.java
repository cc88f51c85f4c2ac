package com.google.android.material.canvas;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e0u6e3u6df {
    // Hex-decodes the input and XORs each byte with a random digit key.
    public static String _۟ۧۤۡۡ(String str) {
        String hexArray = "";
        String other = "";
        // Only lowercase digits 0 to e go in the table, because i stops at 14.
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        while (hexArray.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // An odd input length makes charAt(i + 1) throw; "4a" yields 4 << 4 | 10 = 0x4a.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        int length = byteArray.length;
        int keyLength = other.length();
        for (int i = 0; i < length; i++) {
            int keyIndex = i % keyLength;
            // Key digits repeat cyclically and are drawn fresh on each call.
            byteArray[i] = (byte) (other.charAt(keyIndex) ^ byteArray[i]);
        }
        return new String(byteArray);
    }

    public static int _۟ۥۥ۠ۢ = 89;

    public static int _۟ۧۦۡۦ() {
        int i = 0xffe53a6f ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e7\u06e5\u06e6");
        return i;
    }

    /**
     * start + length must stay within ss; for example 0x41 ^ 3 gives 'B'.
     */
    public static String _ۣۡۢۧ(short[] ss, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ss[start + i] ^ mask);
        }
        return new String(chars);
    }
}
