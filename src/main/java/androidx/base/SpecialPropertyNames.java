package androidx.base;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Properties of the built-in types whose getters carry another name on the JVM. */
public final class SpecialPropertyNames {
    public static final SpecialPropertyNames INSTANCE = new SpecialPropertyNames();

    public static final List<String> FQ_NAMES = Arrays.asList(
            "kotlin.Enum.name", "kotlin.Enum.ordinal", "kotlin.Collection.size", "kotlin.Map.size",
            "kotlin.CharSequence.length", "kotlin.Map.keys", "kotlin.Map.values", "kotlin.Map.entries");

    public static final Set<String> SHORT_NAMES = new HashSet<>();

    static {
        for (String fqName : FQ_NAMES) {
            // The short name is the part after the last dot, so "kotlin.Map.keys" gives "keys".
            // Both sizes share one "size" entry.
            SHORT_NAMES.add(fqName.substring(fqName.lastIndexOf('.') + 1));
        }
    }

    private SpecialPropertyNames() {
    }
}
