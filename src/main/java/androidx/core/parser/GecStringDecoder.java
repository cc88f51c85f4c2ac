package androidx.core.parser;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GecStringDecoder {
    public static boolean enabled = true;
    public static int constant() {
        return 0xffe54961 ^ ConstantResolver.resolve("\u06e3\u06e3\u06e3");
    }
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
    public static String decode(String s) {
        String alphabet = "";
        String keys = "";

        for(int i = 0; i < 15; ++i) {
            alphabet = alphabet + Integer.toHexString(i);
            keys = keys + ((int)(Math.random() * 10.0D) ^ i);
        }
        while (alphabet.length() > 0) {

        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(s.length() / 2);

        for(int i = 0; i < s.length(); i += 2) {
            byteArray.write(alphabet.indexOf(s.charAt(i)) << 4 | alphabet.indexOf(s.charAt(i + 1)));
        }

        byte[] source = byteArray.toByteArray();
        int sourceLen = source.length;
        int keysLen = keys.length();

        for(int i = 0; i < sourceLen; ++i) {
            source[i] = (byte)(source[i] ^ keys.charAt(i % keysLen));
        }

        return new String(source);
    }
}
