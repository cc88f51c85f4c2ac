package androidx.base;

public final class SpecialPropertyMatcher {
    private SpecialPropertyMatcher() {
    }

    /** A listed qualified name without value parameters, on the member or on a built-in it overrides. */
    public static boolean hasSpecialName(CallableMember descriptor) {
        // Only parameterless members match, so a same-named function that takes arguments does
        // not.
        if (CollectionUtils.contains(SpecialPropertyNames.FQ_NAMES, DescriptorNames.fqNameOrNull(descriptor))
                && descriptor.getValueParameters().isEmpty()) {
            return true;
        }
        // Only built-ins take the name from the members they override.
        if (!BuiltInChecks.isBuiltIn(descriptor)) {
            return false;
        }
        for (CallableMember overridden : descriptor.getOverriddenDescriptors()) {
            // Recurses up the override chain and is true if any ancestor matches.
            if (hasSpecialName(overridden)) {
                return true;
            }
        }
        return false;
    }
}
