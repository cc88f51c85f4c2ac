package androidx.base;

import java.util.Collection;
import java.util.List;

/**
 * A named callable: its qualified name, its parameters and the members it overrides.
 */
public interface CallableMember extends NamedElement {
    /** The qualified name, or null for a member that has none (a local one). */
    String getFqName();

    List<?> getValueParameters();

    Collection<? extends CallableMember> getOverriddenDescriptors();
}
