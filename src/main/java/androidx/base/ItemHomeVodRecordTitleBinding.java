package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeVodRecordTitleBinding extends ViewDataBinding {
    public ItemHomeVodRecordTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
