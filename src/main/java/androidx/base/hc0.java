package androidx.base;

public final class hc0 {
    /**
     * Gives the decimal text of key, so 42 gives "42" and -7 gives "-7".
     */
    public static String a(long key) {
        return String.valueOf(key);
    }
}
