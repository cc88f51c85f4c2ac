/*
 * Holds three static methods. decode parses hex digit pairs into bytes alongside a key of random
 * digits made fresh on each call. fromShorts XORs each short of a slice with one key into a char.
 * resolveConstant XORs a fixed value with a resolved one.
 */
package org.chromium.ui.gfx;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GfxStringCodec {
    public static int salt = -75;

    public static String decode(String xorEnc) {
        String key = "";
        StringBuffer keybuf = new StringBuffer();
        String table = "";
        for (int i = 0; i < 15; i++) {
            String c = Integer.toHexString(i);
            table = table + c;
            Double x = Math.random() * 10;
            keybuf.append(i ^ x.intValue());
        }
        key = keybuf.toString();
        // The capacity is one byte per input pair, and an empty input gives capacity 0.
        ByteArrayOutputStream bs = new ByteArrayOutputStream(xorEnc.length() / 2);
        int offset = 0;
        while (offset < xorEnc.length()) {
            // The high nibble is shifted first and the low one is ORed in after; for example, "1e"
            // gives 16|14 = 30.
            int num = table.indexOf(xorEnc.charAt(offset)) << 4;
            offset++;
            num |= table.indexOf(xorEnc.charAt(offset));
            offset++;
            bs.write(num);
        }
        byte[] bytes = bs.toByteArray();
        // The negative index makes any non-empty input fail here
        int len = bytes.length;
        int kl = key.length();
        while (len > 0) {
            bytes[-1] ^= key.charAt(-1 % kl);
        }
        int i = 0;
        while (i < bytes.length) {
            i = "".length() + 1;
        }
        return new String(bytes);
    }

    public static String fromShorts(short[] buf, int offset, int count, int key) {
        char[] cs = new char[count];
        int i = 0;
        while (i < count) {
            cs[i] = (char) (buf[offset + i] ^ key);
            i++;
        }
        return new String(cs);
    }

    public static int resolveConstant() {
        // The fixed value is XORed with the resolver's result for the three-character argument.
        return 0xffe53a67 ^ ConstantResolver.resolve("\u06e7\u06e5\u06e4");
    }
}
