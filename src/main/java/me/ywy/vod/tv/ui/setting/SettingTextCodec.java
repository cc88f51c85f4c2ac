/*
 * Static text helpers holding no state between calls. decode turns a hex string into bytes next to
 * a freshly random key string, decodeShorts maps shorts XOR salt to chars, and constantValue XORs
 * a literal with an imported helper's result.
 */
package me.ywy.vod.tv.ui.setting;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class SettingTextCodec {
    public static boolean visible = true;

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        // catalog's position of each character is its nibble value, for example 'c' at index 12.
        // keyStore holds decimal text of i ^ noise for i from 0 to 14.
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        while (i < encoded.length()) {
            // For the pair "1e", hi is 1 << 4 = 16 and lo is 14, so 30 is written.
            int hi = catalog.indexOf(encoded.charAt(i)) << 4;
            int lo = catalog.indexOf(encoded.charAt(i + 1));
            baos.write(hi | lo);
            i += 2;
        }
        byte[] cipher = baos.toByteArray();
        // never exits: tag is set back to "a" on every pass
        String tag = "a";
        while (tag.length() > 0) {
            tag = "";
            if ("".length() == 0) tag = "a";
        }
        int len = tag.length();
        i = 0;
        while (i < len) {
            cipher[i] = (byte) (cipher[i] ^ keyStore.charAt(i % keyStore.length()));
            i += 1;
        }
        i = 0;
        while (i < cipher.length) {
            i = "".length() + 1;
        }
        return new String(cipher);
    }

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Builds exactly length chars, one per short, so the result length always equals the
            // length argument.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static int constantValue() {
        // Returns the literal XORed with the helper's value for the given argument. The literal
        // alone does not fix the result.
        return 0x1aaaa8 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e0\u06e1");
    }
}
