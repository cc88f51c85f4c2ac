package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Flag row. The text is rewritten on every rebind, and a null flag name leaves it empty.
 */
public class ItemDetailEpisodeFlagBinding extends ViewDataBinding {
    private final TextView flagNameView;
    private String mFlagName;

    public ItemDetailEpisodeFlagBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        flagNameView = root.findViewById(R.id.flag_name);
        requestRebind();
    }

    public void setFlagName(String flagName) {
        mFlagName = flagName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        flagNameView.setText(mFlagName);
    }
}
