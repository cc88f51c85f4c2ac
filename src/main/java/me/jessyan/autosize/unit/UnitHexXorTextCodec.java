/*
 * Decodes text in two ways. decode turns hex digit pairs into bytes and XORs them with digits
 * built fresh on each call, and decodeChars XORs a slice of shorts with a single key. resolveInt
 * combines a fixed int with a ConstantResolver value.
 */
package me.jessyan.autosize.unit;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class UnitHexXorTextCodec {

    public static boolean enabled;

    public static String decodeChars(short[] encoded, int offset, int size, int key) {
        char[] decoded = new char[size];
        int index = 0;
        while (index < size) {
            // Each short is XORed with key, and the low 16 bits become one char, for example 0x4D
            // ^ 5 = 'H'.
            decoded[index] = (char) (encoded[offset + index] ^ key);
            index++;
        }
        return new String(decoded);
    }

    public static String decode(String encoded) {
        String map = "";
        String plain = "";
        for (int index = 0; index < 15; index++) {
            // Integer.toHexString gives lowercase digits, so map reads 0 through e, and a char's
            // position in it is its digit value.
            map += Integer.toHexString(index);
            plain += (int)(Math.random() * 10) ^ index;
        }

        // map is never empty here, so this never ends
        while (map.length() > 0) {
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        for(int index = 0; index < encoded.length(); index += 2) {
            // Two input characters make each byte, high nibble first, so "3a" gives 58.
            int high = map.indexOf(encoded.charAt(index)) << 4;
            int low = map.indexOf(encoded.charAt(index + 1));
            bytes.write(high | low);
        }

        byte[] decodedBytes = bytes.toByteArray();
        int length = decodedBytes.length;
        int plainLength = plain.length();
        for (int index = 0; index < length; index++) {
            // The XOR key for byte index is plain.charAt(index % plainLength), a digit character.
            decodedBytes[index] = (byte)(decodedBytes[index] ^ plain.charAt(index % plainLength));
        }
        return new String(decodedBytes);
    }

    public static int resolveInt() {
        return 0xffe5588d ^ ConstantResolver.resolve("\u06df\u06e0\u06e1");
    }
}
