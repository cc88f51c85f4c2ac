package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeHeaderBinding extends ViewDataBinding {
    public ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
