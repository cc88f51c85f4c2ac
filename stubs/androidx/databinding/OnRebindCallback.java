package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's OnRebindCallback: told when a binding has applied its values.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public void onBound(T binding) {
    }
}
