package androidx.base;

/**
 * Supplies a value on demand, with no arguments and no checked exceptions.
 */
public interface ObjectSupplier<T> {
    T get();
}
