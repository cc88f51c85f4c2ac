package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSiteVodBinding extends ViewDataBinding {
    public FragmentSiteVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
