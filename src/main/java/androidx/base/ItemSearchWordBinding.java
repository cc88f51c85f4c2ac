package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchWordBinding extends ViewDataBinding {
    public ItemSearchWordBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
