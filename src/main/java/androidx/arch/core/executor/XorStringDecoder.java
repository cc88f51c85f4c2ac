package androidx.arch.core.executor;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * Converts hex digit pairs to bytes and XORs them with a key of decimal digits before building a
 * String. decodeChars XORs a run of shorts with a single int key, and keyValue XORs a constant
 * with the result of ConstantResolver.resolve. No state passes between the three static methods.
 */
public class XorStringDecoder {
    public static boolean initialized = true;

    public static String decode(String str) {
        String hex = "";
        String key = "";
        int i = 0;
        // Builds hex as the characters 0 through e, whose indexOf gives each digit's value, and
        // key from fifteen random-based numbers in 0..15 written in decimal.
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
            i++;
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(str.length() / 2);
        for (i = 0; i < str.length(); i += 2) {
            data.write(hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = data.toByteArray();
        String key2 = "a";
        while (key2.length() > 0) {
            key2 = "";
            if (key2.length() == 0) {
                key2 = "a";
            }
        }
        int length = key2.length();
        int keyLength = key.length();
        for (i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Each char is encrypted[offset + i] ^ key cut to 16 bits; for example 0x48 ^ 0x20 gives 0x68.
     */
    public static String decodeChars(short[] encrypted, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        return 0xffe541b4 ^ ConstantResolver.resolve("\u06e5\u06e3\u06e3");
    }
}
