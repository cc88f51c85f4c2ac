package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailSearchVodBinding extends ViewDataBinding {
    public ItemDetailSearchVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
