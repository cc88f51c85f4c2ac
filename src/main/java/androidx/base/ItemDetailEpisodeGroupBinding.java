package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailEpisodeGroupBinding extends ViewDataBinding {
    public ItemDetailEpisodeGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
