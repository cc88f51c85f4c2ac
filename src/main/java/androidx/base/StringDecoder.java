package androidx.base;

public final class StringDecoder {
    public static String decode(long key) {
        // Same call as StringTable.get; the key is passed on unchanged.
        return hc0.a(key);
    }
}
