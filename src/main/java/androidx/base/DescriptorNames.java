package androidx.base;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    /**
     * Null for a member without a qualified name, which getFqName allows.
     */
    public static Object fqNameOrNull(CallableMember descriptor) {
        return descriptor.getFqName();
    }
}
