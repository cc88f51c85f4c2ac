package androidx.base;

/**
 * Both arguments and the result are untyped Objects.
 */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
