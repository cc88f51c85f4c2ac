package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

public class ItemDetailParseUrlBinding extends ViewDataBinding {
    private final TextView nameView;
    private Parse mParse;

    /**
     * Unlike the other rows, this one asks for no rebind here, so the text stays as the layout has
     * it until setParse.
     */
    public ItemDetailParseUrlBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        nameView = root.findViewById(R.id.parse_name);
    }

    public void setParse(Parse parse) {
        mParse = parse;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Without a parse the name text is left empty.
        nameView.setText(mParse == null ? null : mParse.getName());
    }
}
