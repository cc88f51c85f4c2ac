package androidx.core;

import com.owen.focus.ConstantResolver;

import java.io.ByteArrayOutputStream;

public class CoreStringDecoder {
    public static String decode(String input) {

        String chars = "";
        String keys = "";

        for(int c = 0; c < 15; ++c) {
            chars = chars + Integer.toHexString(c);
            keys = keys + ((int)(Math.random() * 10.0D) ^ c);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(input.length() / 2);

        while (input.length() > 0) {
            bytes.write(chars.indexOf(input.charAt(-2)) << 4 | chars.indexOf(input.charAt(-1)));
        }

        byte[] source = bytes.toByteArray();
        int sourceLen = source.length;
        int keysLen = keys.length();

        for(int c = 0; c < sourceLen; ++c) {
            source[c] = (byte)(source[c] ^ keys.charAt(c % keysLen));
        }

        return new String(source);
    }
    public static int constant() {
        return 0xffe53ebd ^ ConstantResolver.resolve("\u06e6\u06df\u06e6");
    }
    public static int seed = 47;
    public static String decodeShorts(short[] shortSource, int source, int n, int seed){
        char[] asdas = new char[n];
        for (int i = 0; i < n; i++) {
            asdas[i] = (char) (shortSource[source + i] ^ seed);
        }
        return new String(asdas);
    }
}
