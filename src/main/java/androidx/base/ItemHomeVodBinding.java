package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeVodBinding extends ViewDataBinding {
    public ItemHomeVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
