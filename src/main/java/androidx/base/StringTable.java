package androidx.base;

public final class StringTable {
    public static String get(long key) {
        // Same call as StringDecoder.decode.
        return hc0.a(key);
    }
}
