package androidx.base;

import java.util.Map;

public final class s2 {
    public static String E(long first, long second, long third) {
        // The parts are joined with no separator: 1, 23 and 4 give "1234".
        return hc0.a(first) + hc0.a(second) + hc0.a(third);
    }

    public static String F(long key, Map<String, String> map, String value, long nextKey) {
        map.put(hc0.a(key), value);
        return hc0.a(nextKey);
    }
}
