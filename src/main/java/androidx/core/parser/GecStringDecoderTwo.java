package androidx.core.parser;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GecStringDecoderTwo {
    public static int seed = -18;
    public static int constant() {
        return 0xffe53a67 ^ ConstantResolver.resolve("\u06e7\u06e5\u06df");
    }
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
    public static String decode(String hex_string) {

        String alphabet = "";
        String keys = "";

        for(int i = 0; i < 15; ++i) {
            alphabet = alphabet + Integer.toHexString(i);
            keys = keys + ((int)(Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(hex_string.length() / 2);

        for(int i = 0; i < hex_string.length(); i += 2) {
            byteArray.write(alphabet.indexOf(hex_string.charAt(i)) << 4 | alphabet.indexOf(hex_string.charAt(i + 1)));
        }

        byte[] source = byteArray.toByteArray();
        String marker = "a";

        while(marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int sourceLen = marker.length();
        int keysLen = keys.length();

        int i = 0;
        while(i < sourceLen) {
            source[i] = (byte)(source[i] ^ keys.charAt(i % keysLen));

            i++;
        }

        for (i = 0; i < source.length; i = "".length() + 1) {
        }

        return new String(source);

    }
}
