/*
 * Holds an int derived from _u6e1u6e4u6e2._۟۠ۦۧۧ by XOR with a fixed mask, a seed-XOR decoder for
 * short slices, and a hex decoder working with a key of random digits.
 */
package androidx.legacy.v4;

import com.owen.focus._u6e1u6e4u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e7u6e4u6dfu6e8 {
   public static boolean _ۣ۟ۧۡۢ = true;

   public static int _۠ۡ۠ۨ() {
      // The mask's set sign bit makes the result negative whenever the lookup returns a
      // non-negative int.
      return 0xffe550da ^ _u6e1u6e4u6e2._۟۠ۦۧۧ("\u06e1\u06e4\u06df");
   }

   /**
    * Produces a string of exactly len chars; start + len must not exceed data.length.
    */
   public static String _۟ۡۤۦ۠(short[] data, int start, int len, int seed) {
      char[] chars = new char[len];
      int index = 0;

      for(int count = len; index < count; index++) {
         chars[index] = (char)(data[start + index] ^ seed);
      }

      return new String(chars);
   }

   public static String _ۧۨۡۨ(String data) {
      String hexDigits = "";
      String key = "";

      // hexDigits comes out as "0123456789abcde" on every call, while the key differs each time
      // because of Math.random.
      for(int i = 0; i < 15; i++) {
         hexDigits += Integer.toHexString(i);
         key += (int)(Math.random() * (double)10) ^ i;
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length() / 2);

      // For input "0b01", pairs "0b" and "01" give bytes 11 and 1.
      for(int i = 0; i < data.length(); i += 2) {
         stream.write(hexDigits.indexOf(data.charAt(i)) << 4 | hexDigits.indexOf(data.charAt(i + 1)));
      }

      // An empty data string gives an empty byte array here.
      byte[] bytes = stream.toByteArray();
      int length = bytes.length;
      int keyLength = key.length();

      // throws ArrayIndexOutOfBoundsException for any non-empty input
      while(length > 0) {
         bytes[-1] = (byte)(bytes[-1] ^ key.charAt(-1 % keyLength));
      }

      int cursor = 0;

      while(cursor < bytes.length) {
         cursor = "".length() + 1;
      }

      return new String(bytes);
   }
}
