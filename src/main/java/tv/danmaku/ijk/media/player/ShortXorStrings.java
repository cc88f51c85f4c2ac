/*
 * The same two XOR decoders as in HexXorStrings: one for a short-array slice with a single int
 * key, one for a hex string with a per-call key. mask XORs a constant with a ConstantResolver
 * value. enabled is a public mutable flag that no method here reads.
 */
package tv.danmaku.ijk.media.player;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class ShortXorStrings {
    public static boolean enabled = true;

    public static int mask() {
        return 0xffe5545b ^ ConstantResolver.resolve("\u06e0\u06e5\u06e8");
    }

    /**
     * Needs start + len to lie within data, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String hex) {
        String keyHex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            keyHex += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per step, so an odd-length hex string throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < hex.length(); i += 2) {
            int value = (keyHex.indexOf(hex.charAt(i)) << 4) | keyHex.indexOf(hex.charAt(i + 1));
            bos.write(value);
        }
        byte[] bytes = bos.toByteArray();
        for (int i = 0; i < bytes.length; i++) {
            // The key index wraps by modulo, so the key repeats over longer input.
            bytes[i] ^= key.charAt(i % key.length());
        }
        return new String(bytes);
    }
}
