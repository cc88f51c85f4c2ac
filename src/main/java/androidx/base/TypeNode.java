package androidx.base;

/**
 * A marker interface with no members.
 */
public interface TypeNode {
}
