package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root; it looks up no views and binds nothing.
 */
public class ItemLiveGroupBinding extends ViewDataBinding {
    public ItemLiveGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
