package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchPinyinBinding extends ViewDataBinding {
    public ItemSearchPinyinBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
