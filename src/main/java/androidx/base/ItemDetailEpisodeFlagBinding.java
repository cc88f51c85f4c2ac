package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailEpisodeFlagBinding extends ViewDataBinding {
    public ItemDetailEpisodeFlagBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
