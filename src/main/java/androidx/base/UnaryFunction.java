package androidx.base;

public interface UnaryFunction {
    /**
     * An untyped one-argument function; callers cast both the argument and the result.
     */
    Object invoke(Object o);
}
