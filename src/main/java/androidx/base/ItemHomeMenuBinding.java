package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeMenuBinding extends ViewDataBinding {
    public ItemHomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
