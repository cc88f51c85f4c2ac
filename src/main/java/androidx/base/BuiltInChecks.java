package androidx.base;

public final class BuiltInChecks {
    private BuiltInChecks() {
    }

    /** A member of the built-in types, which all live under the package "kotlin". */
    public static boolean isBuiltIn(CallableMember descriptor) {
        String fqName = descriptor.getFqName();
        // A null name, as a local member has, is not built-in. The trailing dot keeps names under
        // "kotlinx." out.
        return fqName != null && fqName.startsWith("kotlin.");
    }
}
