// Stand-in for the data-binding runtime's OnRebindCallback: told when a binding has applied its values.
package androidx.databinding;

/**
 * Lacks the library's onPreBind and onCanceled.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public void onBound(T binding) {
    }
}
