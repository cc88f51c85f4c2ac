/*
 * Static helpers decode text by XOR and hold nothing between calls. An array slice of shorts
 * becomes chars through a salt. A hex string is parsed pairwise into bytes and mixed with a
 * random-digit key table. getConstant XORs a literal with a ConstantResolver result.
 */
package me.ywy.vod.tv.util.event;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class EventStrings {
    public static boolean flag = false;

    public static int getConstant() {
        return (0x001aba0a ^ ConstantResolver.toInt("\u06e4\u06e4\u06df"));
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

        ByteArrayOutputStream bos =
                new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int b = (table.indexOf(hex.charAt(i)) << 4) |
                    table.indexOf(hex.charAt(i + 1));
            bos.write(b);
        }

        byte[] bytes = bos.toByteArray();
        int size = bytes.length;
        int ssize = keyTable.length();
        for (int i = 0; i < size; i++) {
            bytes[i] ^= keyTable.charAt(i % ssize);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static String shortsToString(short[] array, int offset, int length, int salt) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of short ^ salt survive the cast, so a short 0x4B with salt
            // 0x0A gives 0x41, 'A'. An offset + length past the array end throws
            // ArrayIndexOutOfBoundsException, and length 0 yields an empty string.
            cs[i] = (char) (array[offset + i] ^ salt);
        }
        return new String(cs);
    }
}
