/*
 * Holds the same three conversions: hex pairs XORed with random digits, a short array slice XORed
 * with one key, and a fixed int XORed with a ConstantResolver value. No method reads or writes
 * shared state.
 */
package me.jessyan.autosize;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class HexXorTextCodecB {

    public static int seed = -3;

    public static String decodeChars(short[] encoded, int offset, int size, int key) {
        char[] decoded = new char[size];
        int index = 0;
        while (index < size) {
            // Reads size elements from offset on and XORs each with key. A size of zero returns an
            // empty string, and a negative size throws when the array is created.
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
            // plain grows by one or two digit characters per pass, so its length and content
            // differ between calls.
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
            // Bytes are XORed with plain's character codes in turn, going back to its start after
            // plainLength bytes.
            decodedBytes[index] = (byte)(decodedBytes[index] ^ plain.charAt(index % plainLength));
            index++;
        }

        // The bytes become characters through the platform default charset.
        return new String(decodedBytes);
    }

    public static int resolveInt() {
        return 0xffe53ed9 ^ ConstantResolver.resolve("\u06e6\u06e0\u06e4");
    }
}
