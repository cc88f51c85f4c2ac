package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSiteSetDialogBinding extends ViewDataBinding {
    /**
     * Holds only the root: no variables, so nothing ever rebinds.
     */
    public ItemSiteSetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
