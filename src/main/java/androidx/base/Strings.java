package androidx.base;

import java.util.Map;

public final class Strings {
    public static String joinDecoded(long first, long second, long third) {
        return s2.E(first, second, third);
    }

    /**
     * Makes the same call as joinDecoded, so both give the same result.
     */
    public static String concatDecoded(long first, long second, long third) {
        return s2.E(first, second, third);
    }

    public static String putDecoded(long key, Map<String, String> map, String value, long nextKey) {
        return s2.F(key, map, value, nextKey);
    }

    /**
     * The text is only the builder's starting content.
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
