package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Site row on Home. The name is rewritten on every rebind, and a null name leaves it empty.
 */
public class ItemHomeVodBinding extends ViewDataBinding {
    private final TextView nameView;
    private String mVodName;

    public ItemHomeVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        nameView = root.findViewById(R.id.vod_name);
        requestRebind();
    }

    public void setVodName(String vodName) {
        mVodName = vodName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mVodName);
    }
}
