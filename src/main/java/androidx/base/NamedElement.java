package androidx.base;

/**
 * Something that can give a name through getName.
 */
public interface NamedElement {
    String getName();
}
