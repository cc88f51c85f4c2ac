/*
 * Reads hex digit pairs into bytes, XORs each byte with a key of random decimal digits that is
 * rebuilt on every decodeHex call, and makes a String of them. fromShorts XORs a slice of a short
 * array into characters.
 */
package org.chromium.ui.gfx;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GfxHexStringDecoder {
    public static boolean ready;

    public static String decodeHex(String xorEnc) {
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

        // Parse input
        ByteArrayOutputStream bs = new ByteArrayOutputStream(xorEnc.length() / 2);
        int offset = 0;
        while (offset < xorEnc.length()) {
            // A character outside the table, such as f or an uppercase letter, gives index -1, and
            // write keeps only the low 8 bits of the result.
            int num = table.indexOf(xorEnc.charAt(offset++)) << 4 | table.indexOf(xorEnc.charAt(offset++));
            bs.write(num);
        }
        byte[] bytes = bs.toByteArray();

        //decrypt
        int len = bytes.length;
        int kl = key.length();
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kl));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {}

        // new String(byte[]) reads the bytes with the platform default charset.
        return new String(bytes);
    }

    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            // A negative count throws when the char array is created, before buf is read.
            cs[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static int resolveConstant() {
        return 0xffe53eb5 ^ ConstantResolver.resolve("\u06e6\u06df\u06e5");
    }
}
