package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSiteVodBinding extends ViewDataBinding {
    public ItemSiteVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
