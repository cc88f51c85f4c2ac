package androidx.base;

import java.util.Map;

public final class StringHelper {
    public static String decodeJoined(long first, long second, long third) {
        return s2.E(first, second, third);
    }

    public static String putDecoded(long key, Map<String, String> map, String value, long nextKey) {
        return s2.F(key, map, value, nextKey);
    }

    /**
     * Delegates to Strings.builderOf, which returns a new StringBuilder holding text.
     */
    public static StringBuilder newBuilder(String text) {
        return Strings.builderOf(text);
    }
}
