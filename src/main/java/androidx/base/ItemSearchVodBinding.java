package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchVodBinding extends ViewDataBinding {
    public ItemSearchVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
