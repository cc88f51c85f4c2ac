package androidx.base;

import java.util.Collection;
import java.util.Iterator;

/**
 * A single shared one-argument predicate that reports whether a callable member's name and owner
 * mark it as a special property. It answers false for any member whose name is not in SHORT_NAMES.
 */
public final class NameFilterPredicate extends BaseLambda implements UnaryFunction {
    public static final NameFilterPredicate INSTANCE = new NameFilterPredicate();

    public NameFilterPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((CallableMember) o);
    }

    public final boolean invoke(CallableMember descriptor) {
        SpecialPropertyNames specialNames = SpecialPropertyNames.INSTANCE;
        boolean res = false;

        if (SpecialPropertyNames.SHORT_NAMES.contains(((NamedElement) descriptor).getName())) {
            // True is returned directly when the fully qualified name is in FQ_NAMES and there are
            // no value parameters; otherwise only a built-in member with an overridden descriptor
            // that has a special name qualifies.
            if (!CollectionUtils.contains(SpecialPropertyNames.FQ_NAMES, DescriptorNames.fqNameOrNull(descriptor))
                    || !descriptor.getValueParameters().isEmpty()) {
                if (BuiltInChecks.isBuiltIn(descriptor)) {
                    Collection<? extends CallableMember> overridden = descriptor.getOverriddenDescriptors();
                    // No overridden descriptors, or none matching hasSpecialName, leaves res
                    // false.
                    if (overridden.isEmpty()) {
                        return res;
                    }
                    Iterator<? extends CallableMember> it = overridden.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return res;
                        } else if (SpecialPropertyMatcher.hasSpecialName(it.next())) {
                            break;
                        }
                    }
                } else {
                    return res;
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
