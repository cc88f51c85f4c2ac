/*
 * Static helpers that derive an int from _u6e1u6e4u6e2._۟۠ۦۧۧ, decode a slice of shorts by XOR
 * with a seed, and decode hex text against a key built on each call.
 */
package androidx.gridlayout;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e6u6e6u6e0 {
   public static int _ۨۦ۟ۡ = 98;

   public static int _ۤ۠() {
      // XOR with 0x1ab9f8 flips a fixed set of bits, so the returned int depends only on what
      // _u6e1u6e4u6e2._۟۠ۦۧۧ gives for this fixed argument.
      int resolved = _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e4\u06e0\u06df");
      return 0x1ab9f8 ^ resolved;
   }

   public static String _۟ۢ۠۟ۢ(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String _ۤ۟ۦۨ(String data) {
      String hexDigits = "";
      String key = "";

      // The alphabet becomes "0123456789abcde". Each step adds the decimal text of a random digit
      // XORed with i to the key, so digit 9 at i 6 adds "15".
      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      for(int i = 0; i < data.length(); i += 2) {
         // Each pair of characters becomes one byte, so "1a" gives 1 << 4 | 10 = 26. data must
         // have an even length, or charAt(i + 1) throws.
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      String marker = "a";

      // never terminates: the marker is always reset to a non-empty value
      while(marker.length() > 0) {
         marker = "";
         if ("".length() == 0) {
            marker = "a";
         }
      }

      int length = marker.length();
      int keyLength = key.length();

      for(int i = 0; i < length; i++) {
         bytes[i] = (byte)(bytes[i] ^ key.charAt(i % keyLength));
      }

      int cursor = 0;

      // spins forever when there is more than one byte
      while(cursor < bytes.length) {
         cursor = "".length() + 1;
      }

      return new String(bytes);
   }
}
