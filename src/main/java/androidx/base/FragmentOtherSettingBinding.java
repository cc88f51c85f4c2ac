package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOtherSettingBinding extends ViewDataBinding {
    public FragmentOtherSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
