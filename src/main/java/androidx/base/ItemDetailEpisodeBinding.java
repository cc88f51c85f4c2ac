package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailEpisodeBinding extends ViewDataBinding {
    public ItemDetailEpisodeBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
