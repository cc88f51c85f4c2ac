/*
 * Turns encoded input back into strings. decode reads hex digit pairs into bytes and XORs them
 * with digits rebuilt on each call, decodeChars XORs part of a short array with one key, and
 * resolveInt mixes a fixed int with a ConstantResolver value.
 */
package me.jessyan.autosize;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class HexXorTextCodec {

    public static int seed = -19;

    public static String decode(String encoded) {
        String map = "";
        String plain = "";
        for (int index = 0; index < 15; index++) {
            map += Integer.toHexString(index);
            // map becomes the digits 0 to e, and each pass adds the decimal text of a random digit
            // XORed with index to plain, for example 5 ^ 10 adds "15".
            plain += (int)(Math.random() * 10) ^ index;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        for(int index = 0; index < encoded.length(); index += 2) {
            // Each pair makes one byte with the first char as the high nibble, so "3a" gives 3 <<
            // 4 | 10 = 58. An odd-length input throws at charAt(index + 1).
            int high = map.indexOf(encoded.charAt(index)) << 4;
            int low = map.indexOf(encoded.charAt(index + 1));
            bytes.write(high | low);
        }

        byte[] decodedBytes = bytes.toByteArray();
        int length = decodedBytes.length;
        int plainLength = plain.length();
        for (int index = 0; index < length; index++) {
            decodedBytes[index] = (byte)(decodedBytes[index] ^ plain.charAt(index % plainLength));
        }

        // never ends once more than one byte was decoded
        for(int index = 0; index < decodedBytes.length; index = "".length() + 1) {
        }

        return new String(decodedBytes);
    }

    public static String decodeChars(short[] encoded, int offset, int size, int key) {
        char[] decoded = new char[size];
        int index = 0;
        while (index < size) {
            // Casting to char keeps the low 16 bits, so 0x4D ^ 5 gives 'H'. If offset + size runs
            // past the array, it throws.
            decoded[index] = (char) (encoded[offset + index] ^ key);
            index++;
        }
        return new String(decoded);
    }

    public static int resolveInt() {
        return 0xdc6b ^ ConstantResolver.resolve("\u06e4\u06e3");
    }
}
