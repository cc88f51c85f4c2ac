package androidx.core.parser;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class GecStringDecoderFour {
    public static int seed = -37;
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
    public static String decode(String arg0) {

        String alphabet = "";
        String num = "";

        for(int x = 0; x < 15; ++x) {
            alphabet = alphabet + Integer.toHexString(x);
            num = num + ((int)(Math.random() * 10.0D) ^ x);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(arg0.length() / 2);

        for(int i = 0; i < arg0.length(); i += 2) {
            byteArray.write(alphabet.indexOf(arg0.charAt(i)) << 4 | alphabet.indexOf(arg0.charAt(i + 1)));
        }

        byte[] source = byteArray.toByteArray();

        int sourceLen = source.length;
        int keysLen = num.length();

        while(sourceLen > 0) {
            source[-1] ^= num.charAt(-1 % keysLen);
        }

        for (int i = 0; i < source.length; i = "".length() + 1) {
        }

        return new String(source);
    }
    public static int constant() {
        return 0x1ac539 ^ ConstantResolver.resolve("\u06e7\u06e2\u06e3");
    }
}
