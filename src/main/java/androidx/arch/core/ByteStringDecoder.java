package androidx.arch.core;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * Decodes hex text by XORing its bytes with a key of decimal digits, decodes a short array by
 * XORing each element with an int key, and derives an int from a constant and
 * ConstantResolver.resolve. The methods are static and independent.
 */
public class ByteStringDecoder {
    public static boolean initialized;

    public static String decode(String str) {
        int i = 0;
        String hex = "";
        String key = "";
        for (int i2 = 0; i2 < 15; i2++) {
            hex = hex + Integer.toHexString(i2);
            // Each term is i2 ^ r with both below 16, so it lies in 0..15 and adds one or two
            // digits; the key ends up 15 to 30 characters long.
            key = key + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            data.write(hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1)));
        }
        byte[] bytes = data.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] encrypted, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        return 0x1aa78e ^ ConstantResolver.resolve("\u06df\u06e6\u06e2");
    }
}
