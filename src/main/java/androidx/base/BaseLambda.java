package androidx.base;

import java.io.Serializable;

public abstract class BaseLambda implements Serializable {
    /**
     * Set once at construction; nothing here reads it.
     */
    private final int arity;

    protected BaseLambda(int arity) {
        this.arity = arity;
    }
}
