package com.google.android.material.expandable;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e4u6e2u6e7u6e1 {
    // Hex-decodes the input and XORs each byte with a random digit key.
    public static String _۟ۦۣۨ۠(String str) {
        String hexArray = "";
        String other = "";
        // The key is the decimal text of i XOR a random digit, so 3 ^ 5 appends "6".
        for (int i = 0; i < 15; i++) {
            hexArray += Integer.toHexString(i);
            other += i ^ ((int) (Math.random() * 10.0d));
        }
        while (hexArray.length() > 0) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((hexArray.indexOf(str.charAt(i)) << 4)
                    | hexArray.indexOf(str.charAt(i + 1)));
        }
        byte[] byteArray = bytes.toByteArray();
        int length = byteArray.length;
        int keyLength = other.length();
        // The key index wraps, so byte 20 of a 15-digit key uses digit 5.
        for (int i = 0; i < length; i++) {
            int keyIndex = i % keyLength;
            byteArray[i] = (byte) (other.charAt(keyIndex) ^ byteArray[i]);
        }
        return new String(byteArray);
    }

    /**
     * Chars are ss[start + i] ^ mask; start + length must not pass the end of ss.
     */
    public static String _ۡۥۣۧ(short[] ss, int start, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (ss[start + i] ^ mask);
        }
        return new String(chars);
    }

    public static int _ۡۡۦۤ = -69;

    public static int _ۡۦۦ() {
        // XOR with the fixed constant is applied to the value returned by _۟۠ۦۧۧ.
        int i = 0xffe54114 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e5\u06e8\u06e6");
        return i;
    }
}
