package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSiteCategoryBinding extends ViewDataBinding {
    public ItemSiteCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
