package androidx.core.parser;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GecStringDecoderThree {
    public static int seed = -14;
    public static String decode(String arg0) {

        String alphabet = "";
        String lKeys = "";

        for(int i = 0; i < 15; ++i) {
            alphabet = alphabet + Integer.toHexString(i);
            lKeys = lKeys + ((int)(Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(arg0.length() / 2);

        for(int i = 0; i < arg0.length(); i += 2) {
            byteArray.write(alphabet.indexOf(arg0.charAt(i)) << 4 | alphabet.indexOf(arg0.charAt(i + 1)));
        }

        byte[] source = byteArray.toByteArray();
        int sourceLen = source.length;
        int keysLen = lKeys.length();

        for(int i = 0; i < sourceLen; ++i) {
            source[i] = (byte)(source[i] ^ lKeys.charAt(i % keysLen));
        }

        for (int i = 0; i < source.length; i = "".length() + 1) {
        }

        return new String(source);
    }
    public static int constant() {
        return 0xffe55487 ^ ConstantResolver.resolve("\u06e0\u06e4\u06e6");
    }
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
}
