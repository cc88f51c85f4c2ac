package androidx.base;

import java.util.Collection;
import java.util.Objects;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable<?> items, Object element) {
        // Collections use their own contains and its equality. Other iterables are scanned with
        // null-aware equals.
        if (items instanceof Collection) {
            return ((Collection<?>) items).contains(element);
        }
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
