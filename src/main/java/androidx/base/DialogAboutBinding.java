package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding: no views or variables are bound.
 */
public class DialogAboutBinding extends ViewDataBinding {
    public DialogAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
