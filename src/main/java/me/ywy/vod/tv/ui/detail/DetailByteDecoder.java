/*
 * Static helpers that produce text from encoded input. decode reads a hex string into bytes
 * alongside a per-call random key string, decodeShorts XORs shorts with a salt into chars, and
 * constantValue mixes a literal with an imported helper's result.
 */
package me.ywy.vod.tv.ui.detail;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class DetailByteDecoder {
    public static int salt = -28;

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        // catalog ends as the 15 hex digits 0 to e, and keyStore as 15 decimal numbers of i ^
        // noise, so keyStore can differ from one call to the next.
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        while (i < encoded.length()) {
            // hi carries the upper four bits of the byte, so 'a' at index 10 gives 10 << 4 = 160.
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

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // The salt parameter shadows the static salt field. For example, payload value 0x42
            // with salt 3 yields 'A'.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static int constantValue() {
        return 0xffe5585e ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06df\u06e4\u06df");
    }
}
