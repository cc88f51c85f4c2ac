package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeTitleBinding extends ViewDataBinding {
    public ItemHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
