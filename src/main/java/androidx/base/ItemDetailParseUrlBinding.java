package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailParseUrlBinding extends ViewDataBinding {
    public ItemDetailParseUrlBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
