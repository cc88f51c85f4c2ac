/*
 * Static helpers: an int formed from the value _u6e1u6e4u6e2._۟۠ۦۧۧ returns, a seed-XOR decoder
 * for short slices, and a hex decoder whose bytes are XORed with a key rebuilt on every call.
 */
package androidx.gridlayout;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e8u6e2u6e0u6e0 {
   public static int _ۨۨ = 68;

   public static int _ۡ۠ۡۤ() {
      // The constant only flips bits, so equal lookup results always give equal outputs.
      return 0x1ac57d ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e7\u06e1\u06e5");
   }

   /**
    * Reads data[start] through data[start + len - 1], which must lie inside the array. Seed 0
    * leaves each code unchanged, so {72, 105} gives "Hi".
    */
   public static String _۟ۢۢ۟ۧ(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String _ۣ۟ۢ۟(String data) {
      String hexDigits = "";
      String key = "";

      // Key length varies from call to call, since XOR results from 10 to 15 add two characters
      // instead of one.
      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      for(int i = 0; i < data.length(); i += 2) {
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      // Key characters repeat cyclically; with a 17-character key, byte 18 uses key.charAt(1).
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
