/*
 * Static helpers rebuild strings from encoded data: decodeHex turns pairs of hex digits into bytes
 * and XORs each byte with a repeating key string, while decodeShorts XORs one slice of a short
 * array with a single int key, one char per element. hashSeed XORs a constant with a value from
 * ConstantResolver. The methods share no state.
 */
package tv.danmaku.ijk.media.player;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class HexXorStrings {
    public static int seed = 42;

    public static int hashSeed() {
        return 0x1ab365 ^ ConstantResolver.resolve("\u06e2\u06e7\u06e7");
    }

    public static String decodeHex(String hex) {
        int i = 0;
        String keyHex = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            // keyHex ends as "0123456789abcde", so indexOf gives a lowercase digit's value.
            keyHex += Integer.toHexString(j);
            // Each step appends the decimal text of a random digit XOR j, e.g. 3^12 appends "15",
            // so the key's length and content vary per call.
            key += (int) (Math.random() * 10) ^ j;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            // The first digit is the high nibble: "4a" gives 4<<4 | 10 = 74.
            int value = (keyHex.indexOf(hex.charAt(j)) << 4) | keyHex.indexOf(hex.charAt(j + 1));
            bos.write(value);
        }
        byte[] bytes = bos.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        for (; i < length; i++) {
            bytes[i] ^= key.charAt(i % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR result is cut to 16 bits; for example, 0x61 ^ 3 gives 0x62, 'b'.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }
}
