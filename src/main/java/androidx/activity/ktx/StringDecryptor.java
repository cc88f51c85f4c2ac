package androidx.activity.ktx;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * Turns a string of hex digit pairs into bytes, XORs them with a key made of decimal digits, and
 * returns the result as a String. decodeChars instead XORs a slice of a short array with one int
 * key, and keyValue XORs a fixed constant with the value ConstantResolver.resolve returns. The
 * three methods are static and share no state.
 */
public class StringDecryptor {
    public static int offset = -16;

    public static String decode(String str) {
        int i = 0;
        String hex = "";
        String key = "";
        for (int i2 = 0; i2 < 15; i2++) {
            hex = hex + Integer.toHexString(i2);
            key = key + (i2 ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            // Each pair of characters becomes one byte, with the first character as the high
            // nibble: for example "3a" gives 3 << 4 | 10 = 58.
            data.write(hex.indexOf(str.charAt(i2)) << 4 | hex.indexOf(str.charAt(i2 + 1)));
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
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ key.charAt(i2 % keyLength));
        }
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }

    /**
     * The parameter offset hides the static field of the same name, so the slice always starts at
     * the argument.
     */
    public static String decodeChars(short[] encrypted, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encrypted[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyValue() {
        return 0xffe554f1 ^ ConstantResolver.resolve("\u06e0\u06e2\u06e8");
    }
}
