package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Pinyin key row. The text is rewritten on every rebind, and a null value leaves it empty.
 */
public class ItemSearchPinyinBinding extends ViewDataBinding {
    private final TextView chView;
    private String mCh;

    public ItemSearchPinyinBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        chView = root.findViewById(R.id.ch);
        requestRebind();
    }

    public void setCh(String ch) {
        mCh = ch;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        chView.setText(mCh);
    }
}
