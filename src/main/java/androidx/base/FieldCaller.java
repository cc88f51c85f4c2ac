package androidx.base;

import java.lang.reflect.Field;

/** Sets a field through reflection; the receiver is needed only for an instance field. */
public abstract class FieldCaller {
    protected final Field member;
    private final boolean notNull;
    private final int arity;

    protected FieldCaller(Field member, boolean notNull, boolean requiresInstance, Object marker) {
        this.member = member;
        this.notNull = notNull;
        // The value is always the last argument; an instance field also takes its receiver before
        // it, so it expects two arguments instead of one.
        this.arity = requiresInstance ? 2 : 1;
    }

    public void checkArguments(Object[] args) {
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
        // Only the value, the last argument, is checked for null, never the receiver.
        if (notNull && ArrayUtils.last(args) == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }
}
