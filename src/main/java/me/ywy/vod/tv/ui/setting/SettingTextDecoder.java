/*
 * Static helpers for recovering text. constantValue XORs a literal with an imported helper's
 * value, decodeShorts turns a short slice XOR salt into chars, and decode reads hex pairs into
 * bytes and XORs them cyclically with a random digit string made on each call.
 */
package me.ywy.vod.tv.ui.setting;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class SettingTextDecoder {

    public static boolean active;

    public static int constantValue() {
        return 0xffe53dae ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e6\u06e6\u06df");
    }

    public static String decodeShorts(short[] payload, int offset, int length, int salt) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char equals payload[offset + i] ^ salt truncated to 16 bits. A null payload
            // throws NullPointerException.
            buf[i] = (char) (payload[offset + i] ^ salt);
        }
        return new String(buf);
    }

    public static String decode(String encoded) {
        String catalog = "";
        String keyStore = "";
        int i = 0;
        while (i < 15) {
            catalog = catalog + Integer.toHexString(i);
            int noise = (int) (Math.random() * 10);
            // Each pass appends i ^ noise as decimal digits, so keyStore runs from 15 to 30
            // characters and keyLen below is never zero.
            keyStore = keyStore + (i ^ noise);
            i += 1;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        i = 0;
        while (i < encoded.length()) {
            int hi = catalog.indexOf(encoded.charAt(i)) << 4;
            int lo = catalog.indexOf(encoded.charAt(i + 1));
            baos.write(hi | lo);
            i += 2;
        }
        byte[] cipher = baos.toByteArray();
        int cipherLen = cipher.length;
        int keyLen = keyStore.length();
        i = 0;
        while (i < cipherLen) {
            // Byte i uses keyStore character i % keyLen as its numeric code. Key character '0' is
            // 48, so byte 59 becomes 59 ^ 48 = 11, and the key repeats after keyLen bytes.
            cipher[i] = (byte) (cipher[i] ^ keyStore.charAt(i % keyLen));
            i += 1;
        }
        // i is set back to 1 on every pass, so this only ends for fewer than two bytes
        i = 0;
        while (i < cipher.length) {
            i = "".length() + 1;
        }
        return new String(cipher);
    }
}
