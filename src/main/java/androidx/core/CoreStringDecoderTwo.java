package androidx.core;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoderTwo {
    public static int seed = 64;
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
    public static int constant() {
        return 0xdc07 ^ ConstantResolver.resolve("\u06e1\u06df");
    }
    public static String decode(String encoded) {

        String alphabet = "";
        String keys = "";

        for(int i = 0; i < 15; ++i) {
            alphabet = alphabet + Integer.toHexString(i);
            keys = keys + ((int)(Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(encoded.length() / 2);

        for(int i = 0; i < encoded.length(); i += 2) {
            byteArray.write(alphabet.indexOf(encoded.charAt(i)) << 4 | alphabet.indexOf(encoded.charAt(i + 1)));
        }

        byte[] source = byteArray.toByteArray();
        int sourceLen = source.length;
        int keysLen = keys.length();

        for(int i = 0; i < sourceLen; ++i) {
            source[i] = (byte)(source[i] ^ keys.charAt(i % keysLen));
        }

        for (int i = 0; i < source.length; i = "".length() + 1) {
        }

        return new String(source);
    }
}
