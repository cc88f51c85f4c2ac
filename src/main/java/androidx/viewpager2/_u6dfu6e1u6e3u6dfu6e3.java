package androidx.viewpager2;

import com.owen.focus._u6e1u6e4u6e2;

public class _u6dfu6e1u6e3u6dfu6e3 {
    public static boolean ۦۢۤۥ = false;

    public static int ۦۣۣ۟() {
        String crypt = "\u06e2\u06e4\u06df";
        return _u6e1u6e4u6e2._۟۠ۦۧۧ(crypt) ^ 0x01ab2d7;
    }
    /**
     * Same XOR decoding as the other helpers. start + length must not exceed coded.length.
     */
    public static String _۟۠ۧۢ(short[] coded, int start, int length, int key) {
        char[] ch = new char[length];
        for (int i = 0; i < length; i++) {
            // The char cast keeps the low 16 bits of the XOR result.
            ch[i] = (char) (coded[start + i] ^ key);
        }
        return new String(ch);
    }
    public static String ۦۤۧۨ(String input) {
        int index = 0;
        // hex digit alphabet 0..e and a random XOR key
        String digits = "";
        String hexMap = "";
        for (int i = 0; i < 15; i++) {
            // There is no 'f', so indexOf returns -1 for 'f', 'F' or any non-hex character.
            digits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            // Each pass appends one or two digits, depending on whether rand ^ i is at least 10.
            hexMap += rand ^ i;
        }

        // parse pairs of hex digits into bytes
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // An odd-length input makes charAt(i + 1) throw on the last pair. A -1 from indexOf
            // turns b negative, and write keeps only its low 8 bits.
            int b = (digits.indexOf(input.charAt(i)) << 4) | digits.indexOf(input.charAt(i + 1));
            out.write(b);
        }
        byte[] result = out.toByteArray();

        // never exits: the marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        // XOR the first marker.length() bytes with the random key
        for (int i = 0, len = marker.length(), maplen = hexMap.length(); i < len; i++) {
            result[i] ^= hexMap.charAt(i % maplen);
        }
        // loops forever once the result has two or more bytes
        for (; index < result.length; index = "".length() + 1) {
        }
        return new String(result);
    }
}
