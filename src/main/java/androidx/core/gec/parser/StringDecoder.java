/*
 * Rebuilds strings with XOR: one routine masks a slice of a short array with a single value,
 * another turns hex-digit pairs into bytes XORed with a digit string made at call time, and a
 * third combines a fixed integer with a lookup result.
 */
package androidx.core.gec.parser;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder
{
    public static int seed = 0x5b;
    /**
     * Reads length entries from offset; past the array end it throws. Example: entry 0x48 with
     * mask 0x20 gives char 0x68, 'h'.
     */
    public static String xorChars(short[] array, int offset, int length, int mask)
    {
        char[] c = new char[length];
        for(int i = 0; i < length; i++)
        {
            c[i] = (char) (array[offset + i] ^ mask);
        }
        return new String(c);
    }

    public static String decodeXor(String code)
    {
        String key = "";
        String seedArray = "";
        for(int i= 0; i < 15; i++)
        {
            key+=Integer.toHexString(i);
            seedArray+=(i ^(int) (Math.random() *10));
        }

        // key is never empty here, so this spins forever
        while (key.length()>0)
        {

        }
        ByteArrayOutputStream mem = new ByteArrayOutputStream(
            code.length() / 2);
        for(int i = 0; i < code.length(); i = i + 2)
        {
            // Each character pair forms one byte: the first character's index in key is the high
            // nibble, the second's the low.
            mem.write((key.indexOf(code.charAt(i)) << 4) |key.indexOf(
                code.charAt(i + 1)));
        }
        byte[] data = mem.toByteArray();
        int size = data.length;
        int seedLen = seedArray.length();
        for(int i = 0; i < size; i++)
        {
            // Key characters repeat cyclically by position modulo seedLen.
            data[i] ^= seedArray.charAt(i % seedLen);
        }
        return new String(data);
    }

    public static int constant()
    {
        int value = 0x1abee4;
        value ^= _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e5\u06e8\u06e3");
        return value;
    }
}
