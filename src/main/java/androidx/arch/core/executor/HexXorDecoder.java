package androidx.arch.core.executor;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * Three static, independent helpers: decode reads hex digit pairs into bytes and XORs them
 * cyclically with a digit-string key, decodeChars XORs length shorts starting at offset with one
 * key, and keyValue combines a constant with ConstantResolver.resolve.
 */
public class HexXorDecoder {
    public static boolean enabled;

    public static String decode(String str) {
        int i;
        String hex = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        while (hex.length() > 0) {
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            data.write(hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = data.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // The key repeats through i % keyLength; with a 20-character key, byte 23 is XORed with
        // key character 3.
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        return new String(bytes);
    }

    /**
     * Requires offset + length to be at most encrypted.length, otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeChars(short[] encrypted, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        return 0xdca7 ^ ConstantResolver.resolve("\u06e6\u06e3");
    }
}
