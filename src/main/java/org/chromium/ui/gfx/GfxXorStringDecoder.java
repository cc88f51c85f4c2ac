/*
 * fromShorts makes characters from a slice of a short array by XOR with one key. decode builds a
 * 15-character hex table and a random digit key, then maps hex digit pairs to bytes and XORs them
 * with the key. resolveConstant XORs a fixed value with a resolved one.
 */
package org.chromium.ui.gfx;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GfxXorStringDecoder {
    public static boolean active = true;

    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            // The int XOR result is cast to char, keeping its low 16 bits; for example, 0x41 XOR
            // 0x20 gives 'a'.
            cs[i] = (char) (buf[offset + i] ^ key);
        }
        return new String(cs);
    }

    public static int resolveConstant() {
        return 0xffe554ba ^ ConstantResolver.resolve("\u06e0\u06e5\u06e3");
    }

    public static String decode(String xorEnc) {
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
        // table is never empty, so this loop never ends
        while (table.length() > 0) {}

        // Parse input
        ByteArrayOutputStream bs = new ByteArrayOutputStream(xorEnc.length() / 2);
        int offset = 0;
        while (offset < xorEnc.length()) {
            int num = table.indexOf(xorEnc.charAt(offset++)) << 4 | table.indexOf(xorEnc.charAt(offset++));
            bs.write(num);
        }
        byte[] bytes = bs.toByteArray();

        //decrypt
        int len = bytes.length;
        int kl = key.length();
        for (int i = 0; i < len; i++) {
            // i % kl restarts the key when the bytes outnumber it; for example, with kl 17, byte
            // 17 uses key char 0.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % kl));
        }

        return new String(bytes);
    }
}
