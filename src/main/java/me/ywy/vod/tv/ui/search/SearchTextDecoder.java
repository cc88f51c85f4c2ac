/*
 * Static decoding helpers. decodeShorts XORs a run of shorts with a salt to build chars, decode
 * turns a hex string into bytes while generating a random digit key each call, and constantValue
 * XORs a literal with an imported helper's result.
 */
package me.ywy.vod.tv.ui.search;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class SearchTextDecoder {

    public static int bias = -65;

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Each element is widened to int, XORed, then cut back to 16 bits, so 0x0041 ^ 0x0020
            // gives 'a'.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        // keyStore gains one or two digits per pass, because i ^ noise ranges from 0 to 15, giving
        // it 15 to 30 characters.
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        // Looks up both characters in catalog, so "0f" finds 0 for '0' while 'f', absent from
        // catalog, yields -1.
        while (i < encoded.length()) {
            int hi = catalog.indexOf(encoded.charAt(i)) << 4;
            int lo = catalog.indexOf(encoded.charAt(i + 1));
            baos.write(hi | lo);
            i += 2;
        }
        byte[] cipher = baos.toByteArray();
        int cipherLen = cipher.length;
        int keyLen = keyStore.length();
        // indexes -1, so any non-empty input fails here
        while (cipherLen > 0) {
            cipher[-1] ^= keyStore.charAt(-1 % keyLen);
        }
        // i is set back to 1 on every pass, so this only ends for fewer than two bytes
        i = 0;
        while (i < cipher.length) {
            i = "".length() + 1;
        }
        return new String(cipher);
    }

    public static int constantValue() {
        // The returned int depends only on the literal and the helper's value for this fixed
        // argument.
        return 0xffe549cf ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e3\u06e2\u06e5");
    }
}
