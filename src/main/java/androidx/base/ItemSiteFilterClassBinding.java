package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSiteFilterClassBinding extends ViewDataBinding {
    /**
     * Holds only the root: no variables, so nothing ever rebinds.
     */
    public ItemSiteFilterClassBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
