package androidx.base;

import java.lang.reflect.Field;

/**
 * A Caller that stores the last call argument into a reflected field and returns
 * UnitValue.INSTANCE.
 */
public final class FieldSetter extends FieldCaller implements Caller {
    public FieldSetter(Field field, boolean z) {
        super(field, z, false, null);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        // Passing null as the receiver targets a static field.
        this.member.set(null, ArrayUtils.last(args));
        return UnitValue.INSTANCE;
    }
}
