/*
 * Converts a hex string into bytes, XORs them with a digit key made on each call, and returns the
 * text, while two further methods XOR a literal with a resolved key and a slice of shorts with a
 * caller key. decode runs in stages: it builds the tables, parses pairs, applies the key, then
 * builds the String. The methods share no state.
 */
package com.google.android.exoplayer2.extractor.flac;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

/**
 * XOR-based string decoding helpers.
 */
public class FlacXorStringDecoder {
    public static int marker = 62;

    public static String decode(String encodedString) {
        String hex = "";
        String dec = "";
        // hex becomes "0123456789abcde" and dec collects fifteen values of 0 to 15 as decimal
        // text.
        for (int i = 0; i < 15; i ++) {
            hex += Integer.toHexString(i);
            dec += (int) (Math.random() * 10) ^ i;
        }
        // Each output byte takes two input chars, so length / 2 is only a starting capacity.
        ByteArrayOutputStream out = new ByteArrayOutputStream(encodedString.length() / 2);
        // The high nibble is read first, so "4a" gives 4 << 4 | 10 = 74; an odd length makes
        // charAt(i + 1) throw.
        for (int i = 0; i < encodedString.length(); i += 2) {
            int i1 = (hex.indexOf(encodedString.charAt(i))) << 4 | hex.indexOf(encodedString.charAt(i + 1));
            out.write(i1);
        }

        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int lendec = dec.length();
        for (int i = 0; i < len; i ++) {
            bytes[i] ^= dec.charAt(i % lendec);
        }

        // never ends once the output holds two or more bytes
        int i = 0;
        for (; i < bytes.length; i = "".length() + 1) {}
        // new String uses the platform default charset.
        return new String(bytes);
    }

    public static int constantValue() {
        return 0xffe557d1 ^ ConstantResolver.getXorKey("\u06df\u06e8\u06e6");
    }

    public static String fromShorts(short[] buffer, int offset, int length, int mulKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // A short of 0x0061 with mulKey 1 gives 'a' minus one, that is '`'.
            chars[i] = (char) (buffer[offset + i] ^ mulKey);
        }
        return new String(chars);
    }
}
