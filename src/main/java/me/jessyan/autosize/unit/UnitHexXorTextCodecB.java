/*
 * Holds the same static helpers as the other codec classes. resolveInt XORs a fixed int with a
 * ConstantResolver value, decode reads hex pairs and XORs them with random digits, and decodeChars
 * XORs a short slice with one key.
 */
package me.jessyan.autosize.unit;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class UnitHexXorTextCodecB {

    public static boolean enabled;

    public static int resolveInt() {
        // The int returned is this constant XORed with whatever ConstantResolver.resolve gives for
        // the key string.
        return 0x1ab9ec ^ ConstantResolver.resolve("\u06e4\u06df\u06e2");
    }

    public static String decode(String encoded) {
        String map = "";
        String plain = "";
        for (int index = 0; index < 15; index++) {
            map += Integer.toHexString(index);
            // Each pass appends (random 0 to 9) ^ index as decimal text, so plain holds only digit
            // characters.
            plain += (int)(Math.random() * 10) ^ index;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        // negative indexes throw for any non-empty input
        while(encoded.length() > 0) {
            int high = map.indexOf(encoded.charAt(-2)) << 4;
            int low = map.indexOf(encoded.charAt(-1));
            bytes.write(high | low);
        }

        byte[] decodedBytes = bytes.toByteArray();
        int length = decodedBytes.length;
        int plainLength = plain.length();
        int index = 0;
        while (index < length) {
            // Byte index is XORed with the code of plain's character at index % plainLength.
            decodedBytes[index] = (byte)(decodedBytes[index] ^ plain.charAt(index % plainLength));
            index++;
        }
        return new String(decodedBytes);
    }

    public static String decodeChars(short[] encoded, int offset, int size, int key) {
        char[] decoded = new char[size];
        int index = 0;
        while (index < size) {
            // Reads encoded[offset] through encoded[offset + size - 1], and an index past the end
            // throws.
            decoded[index] = (char) (encoded[offset + index] ^ key);
            index++;
        }
        return new String(decoded);
    }
}
