package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Word row. The text is rewritten on every rebind, and a null word leaves it empty.
 */
public class ItemDetailSearchWordBinding extends ViewDataBinding {
    private final TextView wordView;
    private String mWord;

    public ItemDetailSearchWordBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        wordView = root.findViewById(R.id.word);
        requestRebind();
    }

    public void setWord(String word) {
        mWord = word;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        wordView.setText(mWord);
    }
}
