/*
 * Rebuilds strings from encoded data. decode parses hex digit pairs into bytes and XORs them with
 * digit characters built randomly per call, and decodeChars XORs a range of shorts with one key.
 * resolveInt returns a fixed int XORed with a ConstantResolver value.
 */
package me.jessyan.autosize.unit;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class UnitHexXorTextCodecC {

    public static boolean enabled = true;

    public static String decodeChars(short[] encoded, int offset, int size, int key) {
        char[] decoded = new char[size];
        int index = 0;
        while (index < size) {
            // An int key keeps only its low 16 bits after the char cast, so a key of 0x10005 acts
            // like 5.
            decoded[index] = (char) (encoded[offset + index] ^ key);
            index++;
        }
        return new String(decoded);
    }

    public static String decode(String encoded) {
        String map = "";
        String plain = "";
        for (int index = 0; index < 15; index++) {
            map += Integer.toHexString(index);
            // map collects the hex digits 0 to e, and plain collects digit text whose length
            // varies with the random values.
            plain += (int)(Math.random() * 10) ^ index;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        for(int index = 0; index < encoded.length(); index += 2) {
            // Pairs are read high nibble first, so "3a" becomes 3 << 4 | 10 = 58, and an odd count
            // of characters throws.
            int high = map.indexOf(encoded.charAt(index)) << 4;
            int low = map.indexOf(encoded.charAt(index + 1));
            bytes.write(high | low);
        }

        byte[] decodedBytes = bytes.toByteArray();
        int length = decodedBytes.length;
        int plainLength = plain.length();
        for (int index = 0; index < length; index++) {
            // Each byte is XORed with a digit from plain, cycling once the index passes
            // plainLength.
            decodedBytes[index] = (byte)(decodedBytes[index] ^ plain.charAt(index % plainLength));
        }

        // never ends once more than one byte was decoded
        for(int index = 0; index < decodedBytes.length; index = "".length() + 1) {
        }

        return new String(decodedBytes);
    }

    public static int resolveInt() {
        return 0xdcea ^ ConstantResolver.resolve("\u06e7\u06e1");
    }
}
