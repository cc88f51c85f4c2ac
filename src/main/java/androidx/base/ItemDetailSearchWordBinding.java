package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailSearchWordBinding extends ViewDataBinding {
    public ItemDetailSearchWordBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
