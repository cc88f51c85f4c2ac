/*
 * Static XOR helpers rebuild strings from encoded input and share no state between calls.
 * shortsToString applies a salt to a slice of shorts. decodeHex reads hex text two characters per
 * byte, then XORs the bytes against a key table of random digits. getKey returns a fixed literal
 * XORed with a ConstantResolver value for a short key string.
 */
package org.chromium.components.navigation_interception;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class NavigationStringsA {

    public static int key = 0x00000049;

    public static String shortsToString(short[] array, int offset, int length, int salt) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (array[offset + i] ^ salt);
        }
        return new String(cs);
    }

    public static int getKey() {
        return (0xffe550ff ^ ConstantResolver.toInt("\u06e1\u06e6\u06e7"));
    }

    /**
     * 将十六进制字符串转为字节后与键表异或。
     */
    public static String decodeHex(String hex) {
        int index = 0;
        String table = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            keyTable += (i ^ (int) (Math.random() * 10));
        }

        // The stream starts sized at one byte per hex pair, and write keeps only the low eight
        // bits of b.
        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int b = (table.indexOf(hex.charAt(i)) << 4) |
                    table.indexOf(hex.charAt(i + 1));
            bos.write(b);
        }

        byte[] bytes = bos.toByteArray();
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if (str.length() == 0) {
                str = "a";
            }
        }
        int ksize = str.length();
        int ssize = keyTable.length();
        for (int i = 0; i < ksize; i++) {
            bytes[i] ^= keyTable.charAt(i % ssize);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // new String(bytes) decodes with the platform default charset, so bytes outside ASCII map
        // according to that charset.
        return new String(bytes);
    }

}
