/*
 * Turns hex digit pairs into bytes and sets up a key of random decimal digits for them, rebuilt on
 * each decode call. fromShorts XORs a slice of a short array into characters, and resolveConstant
 * XORs a fixed value with a resolved one.
 */
package org.chromium.ui.gfx;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GfxStringDecoder {
    public static int seed = -88;

    public static int resolveConstant() {
        return 0x1aab56 ^ ConstantResolver.resolve("\u06e0\u06e1\u06e5");
    }

    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            cs[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static String decode(String enc) {
        String key = "";
        // Build hex table and random key
        StringBuffer keybuf = new StringBuffer();
        String table = "";
        // Only i from 0 to 14 is converted to hex, so table has no f. The key is 15 results of i
        // XOR a random 0..9, between 15 and 30 digits long.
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
            // Two characters are consumed for each byte written.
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
}
