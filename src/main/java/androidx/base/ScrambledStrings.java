package androidx.base;

/**
 * Final, with one static method and no state.
 */
public final class ScrambledStrings {
    public static String decode(long key) {
        return hc0.a(key);
    }
}
