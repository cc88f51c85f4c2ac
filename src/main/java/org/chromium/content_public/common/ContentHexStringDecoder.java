/*
 * Turns hex digit pairs into bytes, builds a fresh key of random decimal digits on each call to
 * XOR them with, and makes a String of the bytes. fromShorts XORs a slice of a short array into
 * characters.
 */
package org.chromium.content_public.common;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class ContentHexStringDecoder {
    public static boolean enabled;

    public static int resolveConstant() {
        return 0xffe53e1d ^ ConstantResolver.resolve("\u06e6\u06e4\u06df");
    }

    public static String decodeHex(String enc) {
        String key = "";
        // Build hex table and random key
        StringBuffer keybuf = new StringBuffer();
        String table = "";
        // table ends as the 15 characters 0 through e. Each pass appends i XOR a random 0..9 as
        // decimal digits; for example, i 12 with 9 appends 5.
        for (int i = 0; i < 15; i++) {

            String c = Integer.toHexString(i);
            table = table + c;

            Double x = Math.random() * 10;
            keybuf.append(i ^ x.intValue());
        }
        key = keybuf.toString();

        // Parse input
        ByteArrayOutputStream bs = new ByteArrayOutputStream(enc.length() / 2);
        int offset = 0;
        while (offset < enc.length()) {
            // Each pair gives the high nibble, then the low one; for example, "4a" gives 4<<4|10 =
            // 74. An odd-length input reads past the end and throws.
            int num = table.indexOf(enc.charAt(offset++)) << 4 | table.indexOf(enc.charAt(offset++));
            bs.write(num);
        }
        byte[] bytes = bs.toByteArray();

        //decrypt
        // tmp always stays "a", so this loop never ends
        String tmp = "a";
        while (tmp.length() > 0) {
            tmp = tmp.length() != 0 ? "a" : "";
        }
        int len = tmp.length();
        int kl = key.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kl));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}

        return new String(bytes);
    }


    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            cs[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(cs);
    }
}
