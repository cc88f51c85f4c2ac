package androidx.base;

public interface Caller {
    /**
     * Arguments come in one array; access failures surface as IllegalAccessException.
     */
    Object call(Object[] args) throws IllegalAccessException;
}
