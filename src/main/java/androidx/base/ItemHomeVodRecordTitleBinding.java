package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * History title row. The text is rewritten on every rebind, and a null title leaves it empty.
 */
public class ItemHomeVodRecordTitleBinding extends ViewDataBinding {
    private final TextView titleView;
    private String mTitleName;

    public ItemHomeVodRecordTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        titleView = root.findViewById(R.id.title_name);
        requestRebind();
    }

    public void setTitleName(String titleName) {
        mTitleName = titleName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        titleView.setText(mTitleName);
    }
}
