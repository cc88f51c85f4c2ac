/*
 * Static helpers for producing strings. constantValue XORs a literal with an imported helper's
 * return, decodeShorts rebuilds chars from shorts XOR salt, and decode converts hex text into
 * bytes while building a key string from random digits on every call.
 */
package me.ywy.vod.tv.ui.setting;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class SettingStringCodec {

    public static boolean ready;

    public static int constantValue() {
        // Because XOR is reversible, the literal equals the returned value XOR the helper's value
        // for this argument.
        return 0xffff233e ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e5\u06e1");
    }

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // With length 0 the loop is skipped and the result is the empty string, with no array
            // access.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        // Builds catalog from Integer.toHexString(0..14), giving lowercase digits 0 to e, and
        // keyStore from i ^ noise, where noise is 0 to 9.
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        while (i < encoded.length()) {
            int hi = catalog.indexOf(encoded.charAt(i)) << 4;
            int lo = catalog.indexOf(encoded.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits of hi | lo, so "ff"-like
            // out-of-catalog pairs still write one byte per pair.
            baos.write(hi | lo);
            i += 2;
        }
        byte[] cipher = baos.toByteArray();
        // never exits: txt is set back to "a" on every pass
        String txt = "a";
        while (txt.length() > 0) {
            txt = "";
            if ("".length() == 0) txt = "a";
        }
        int len = txt.length();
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
