package androidx.base;

/**
 * A shared two-argument function that answers false for any pair of TypeNode arguments.
 */
public final class AlwaysFalsePredicate extends BaseLambda implements BinaryFunction {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

    public AlwaysFalsePredicate() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Casts both arguments to TypeNode, so other types raise ClassCastException; the false
        // result is boxed.
        return invoke((TypeNode) first, (TypeNode) second);
    }

    public final boolean invoke(TypeNode first, TypeNode second) {
        return false;
    }
}
