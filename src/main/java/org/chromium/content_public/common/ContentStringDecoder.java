/*
 * Offers three static methods. fromShorts XORs a slice of a short array into characters. decode
 * works with a 15-character hex table and a key of random digits built anew on each call.
 * resolveConstant combines a fixed value with a resolved one.
 */
package org.chromium.content_public.common;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class ContentStringDecoder {
    public static int offset = -3;

    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            // Each short is XORed with key and cast to char, which keeps the low 16 bits. An
            // offset plus count past the end of the array throws.
            cs[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static int resolveConstant() {
        return 0xffe55072 ^ ConstantResolver.resolve("\u06e1\u06e8\u06e4");
    }

    public static String decode(String enc) {
        String key = "";
        // Build hex table and random key
        StringBuffer keybuf = new StringBuffer();
        String table = "";
        for (int i = 0; i < 15; i++) {

            String c = Integer.toHexString(i);
            table = table + c;

            Double x = Math.random() * 10;
            keybuf.append(i ^ x.intValue());
        }
        key = keybuf.toString();

        // Parse input; the negative indices make any non-empty input fail here
        ByteArrayOutputStream bs = new ByteArrayOutputStream(enc.length() / 2);
        while (enc.length() > 0) {
            int num = table.indexOf(enc.charAt(-2)) << 4 | table.indexOf(enc.charAt(-1));
            bs.write(num);
        }
        byte[] bytes = bs.toByteArray();

        //decrypt
        int len = bytes.length;
        int kl = key.length();
        for (int i = 0; i < len; i++) {
            // key holds only the digit characters 0x30 to 0x39, and i % kl repeats it; for
            // example, byte 0x71 XOR '4' (0x34) gives 0x45.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kl));
        }

        return new String(bytes);
    }
}
