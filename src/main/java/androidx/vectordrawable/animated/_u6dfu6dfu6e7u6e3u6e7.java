/*
 * Holds three static helpers that share no state: one XORs a fixed constant with the focus package
 * resolver's result, one rebuilds text from a span of short values and one key, and one reads
 * input as hex digit pairs and XORs the bytes with a randomly built key.
 */
package androidx.vectordrawable.animated;

import com.owen.focus._u6e1u6e4u6e2;

public class _u6dfu6dfu6e7u6e3u6e7 {
    public static boolean _۟ۢۡۡۦ = true;

    public static int _۟ۦۣۤ۠() {
        String crypt = "\u06e7\u06e1\u06e0";
        return _u6e1u6e4u6e2._۟۠ۦۧۧ(crypt) ^ 0x01ac505;
    }
    /**
     * Each char is coded[start + i] XOR key; for example, values 0x41 and 0x42 with key 0x03 give
     * "BA".
     */
    public static String _۟۠۠(short[] coded, int start, int length, int key) {
        char[] ch = new char[length];
        for (int i = 0; i < length; i++) {
            ch[i] = (char) (coded[start + i] ^ key);
        }
        return new String(ch);
    }
    public static String _۟ۤۥۢۢ(String input) {
        // hex digit alphabet 0..e and a random XOR key
        String digits = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            // Each term is rand ^ i written as decimal text, one or two digits, so the key length
            // changes between calls.
            hexMap += rand ^ i;
        }

        // reads index -2 and -1, so any non-empty input throws here
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            int b = (digits.indexOf(input.charAt(-2)) << 4) | digits.indexOf(input.charAt(-1));
            out.write(b);
        }
        byte[] result = out.toByteArray();

        // XOR each byte with the random key
        for (int i = 0, len = result.length, maplen = hexMap.length(); i < len; i++) {
            // The key repeats through i % maplen, using each character's code.
            result[i] ^= hexMap.charAt(i % maplen);
        }
        return new String(result);
    }
}
