/*
 * Static text helpers that share no working state. constantValue XORs a literal with an imported
 * helper's value, decodeShorts turns shorts XOR salt into chars, and decode reads hex pairs into
 * bytes after building a random numeric key string.
 */
package me.ywy.vod.tv.ui.search;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class SearchTextCodec {

    public static int limit = 10;

    public static int constantValue() {
        return 0xffff23aa ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e3");
    }

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // For example, payload {0x41} with salt 0 gives "A". A negative short sign-extends
            // before the XOR, but the char cast keeps only 16 bits.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        // Math.random is read on each pass, so keyStore's digits, and even its length, can vary
        // between calls, while catalog is always "0123456789abcde".
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        // Steps two characters at a time, matching baos's initial size of one byte per pair. An
        // odd-length string throws at charAt(i + 1).
        while (i < encoded.length()) {
            int hi = catalog.indexOf(encoded.charAt(i)) << 4;
            int lo = catalog.indexOf(encoded.charAt(i + 1));
            baos.write(hi | lo);
            i += 2;
        }
        byte[] cipher = baos.toByteArray();
        // never exits: keyRef is set back to "a" on every pass
        String keyRef = "a";
        while (keyRef.length() > 0) {
            keyRef = "";
            if ("".length() == 0) keyRef = "a";
        }
        int len = keyRef.length();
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
}
