/*
 * Provides a masked int from _u6e1u6e4u6e2._۟۠ۦۧۧ, a seed-XOR decoder for a run of shorts, and a
 * hex decoder that XORs each byte with a key drawn from random digits.
 */
package androidx.interpolator;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class u6e5u6e8u6e6u6e8 {
   public static boolean _۟ۢۨۦۥ;

   /**
    * A negative mask is XORed with the lookup result, so a non-negative input gives a negative
    * output.
    */
   public static int _ۤۡۧۤ() {
      int resolved = _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e3\u06e1\u06e1");
      return 0xffe549a0 ^ resolved;
   }

   /**
    * The loop bound is copied into count once; each output char is data[start + index] ^ seed cut
    * to 16 bits.
    */
   public static String _۟ۦ۠ۧۦ(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String ۦ۠ۨۥ(String data) {
      String hexDigits = "";
      String key = "";

      // Fifteen passes give an alphabet without "f"; the key is a concatenation of random small
      // numbers in decimal.
      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      // never terminates: the alphabet is never empty
      while(hexDigits.length() > 0) {
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      // Capacity data.length() / 2 matches the one byte written per two characters.
      for(int i = 0; i < data.length(); i += 2) {
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      // The XOR uses the key character's code, so key character "7" (code 55) XORs the byte with
      // 55.
      for(int i = 0; i < length; i++) {
         bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
      }

      return new String(bytes);
   }
}
