package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettingMenuBinding extends ViewDataBinding {
    public ItemSettingMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
