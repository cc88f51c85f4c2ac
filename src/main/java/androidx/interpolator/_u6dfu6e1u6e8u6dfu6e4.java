/*
 * Three static helpers: an int taken from _u6e1u6e4u6e2._۟۠ۦۧۧ and masked by XOR, a decoder that
 * XORs a range of shorts with a seed, and a hex-to-bytes decoder that XORs its output with a
 * random digit key.
 */
package androidx.interpolator;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e8u6dfu6e4 {
   public static int _۟۠۠ۨ = 71;

   public static int ۥۣۢ۠() {
      // The result equals the looked-up int with the bits of 0x1aba53 inverted.
      return 0x1aba53 ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e4\u06e4\u06e0");
   }

   /**
    * len sets the output length. len 0 returns an empty string without touching data.
    */
   public static String _ۣ۠ۦ۟(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String _۟۠۠ۡۤ(String data) {
      String hexDigits = "";
      String key = "";

      // hexDigits gets 15 symbols, "0" to "e"; key gets between 15 and 21 characters, depending on
      // the random digits.
      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      // never terminates: the alphabet is never empty
      while(hexDigits.length() > 0) {
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      // The high nibble comes from the first character of each pair: "20" gives 2 << 4 | 0 = 32.
      for(int i = 0; i < data.length(); i += 2) {
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      for(int i = 0; i < length; i++) {
         bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
      }

      // The XORed bytes are turned into text with the platform default charset.
      return new String(bytes);
   }
}
