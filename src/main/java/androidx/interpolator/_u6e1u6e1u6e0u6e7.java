/*
 * Holds an int derived by XOR from a lookup in _u6e1u6e4u6e2, a seed-XOR decoder over short
 * slices, and a hex decoder whose bytes are XORed with a key made on each call.
 */
package androidx.interpolator;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e1u6e0u6e7 {
   public static boolean _۟۟ۥۥۤ = true;

   public static int _ۤۢ۠ۨ() {
      // Unlike the sibling helpers, this passes a single-character argument and uses the small
      // mask 0x6d4.
      return 0x6d4 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e7");
   }

   /**
    * Each short is XORed with the full int seed before the char cast, so only the low 16 bits of
    * the result survive.
    */
   public static String _۟۠۟ۨۥ(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String _۟ۡ۠ۡۡ(String data) {
      String hexDigits = "";
      String key = "";

      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      // never terminates: the alphabet is never empty
      while(hexDigits.length() > 0) {
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      // Two input characters produce one output byte, so a 10-character input yields 5 bytes.
      for(int i = 0; i < data.length(); i += 2) {
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      // Byte i is paired with key character i % keyLength; keyLength is at least 15, so the
      // modulus is never zero.
      for(int i = 0; i < length; i++) {
         bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
      }

      return new String(bytes);
   }
}
