package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is itself the menu text.
 */
public class ItemSettingMenuBinding extends ViewDataBinding {
    private String mMenuName;

    public ItemSettingMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        // Rebinds at once, before setMenuName runs.
        requestRebind();
    }

    public void setMenuName(String menuName) {
        mMenuName = menuName;
        requestRebind();
    }

    /**
     * The root must be a TextView, or this cast throws.
     */
    @Override
    protected void executeBindings() {
        ((TextView) getRoot()).setText(mMenuName);
    }
}
