package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeVodRecordBinding extends ViewDataBinding {
    public ItemHomeVodRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
