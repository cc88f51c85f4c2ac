/*
 * Static helpers: a masked int from _u6e1u6e4u6e2._۟۠ۦۧۧ, a hex decoder that XORs bytes with a key
 * of random digits, and a decoder that XORs a slice of shorts with a seed.
 */
package androidx.interpolator;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e2u6e6u6e2u6e2 {
   public static int _۟۠ۨۨۦ = 35;

   public static int ۥۡۥۡ() {
      int resolved = _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e0\u06e7\u06df");
      // 0xffe55466 has its sign bit set, so any non-negative value from the lookup comes back
      // negative.
      return 0xffe55466 ^ resolved;
   }

   /**
    * data is read as pairs of lowercase hex symbols from the 15-symbol alphabet built below. The
    * key is regenerated from Math.random on every call.
    */
   public static String _ۢ۟ۤ۠(String data) {
      String hexDigits = "";
      String key = "";

      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      // Byte value is sixteen times the first symbol's index plus the second's; "0c" gives 0 * 16
      // + 12 = 12.
      for(int i = 0; i < data.length(); i += 2) {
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

   /**
    * Output length always equals len. For data {10, 11}, start 0, len 2, seed 10, the codes are 0
    * and 1.
    */
   public static String _ۣۣۢۢ(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }
}
