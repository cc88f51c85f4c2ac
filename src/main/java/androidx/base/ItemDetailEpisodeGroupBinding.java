package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Group row. The name is rewritten on every rebind, and a null name leaves the text empty.
 */
public class ItemDetailEpisodeGroupBinding extends ViewDataBinding {
    private final TextView nameView;
    private String mName;

    public ItemDetailEpisodeGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        nameView = root.findViewById(R.id.group_name);
        requestRebind();
    }

    public void setName(String name) {
        mName = name;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mName);
    }
}
