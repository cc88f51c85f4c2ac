package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root; it looks up no views and binds nothing.
 */
public class ItemHistoryApiConfigIdBinding extends ViewDataBinding {
    public ItemHistoryApiConfigIdBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
