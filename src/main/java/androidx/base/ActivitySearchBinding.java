package androidx.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

public class ActivitySearchBinding extends ViewDataBinding {
    public final Button clearKeyword;
    public final EditText etKeyword;
    public final TvRecyclerView keywordList;
    public final RecyclerView resultList;
    public final Button search;
    public final RecyclerView suggest;
    private String mKeyword;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        clearKeyword = root.findViewById(R.id.clear_keyword);
        etKeyword = root.findViewById(R.id.et_keyword);
        keywordList = root.findViewById(R.id.keyword_list);
        resultList = root.findViewById(R.id.result_list);
        search = root.findViewById(R.id.search);
        suggest = root.findViewById(R.id.suggest);
        // Each edit is copied into mKeyword without requestRebind. getKeyword therefore follows
        // typing, and the next rebind finds no difference to write back.
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
            }
        });
        // Every editor action, whatever its id, is posted on the "searchAction" bus. Returning
        // true marks it handled.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            WrapEventBusKt.<Integer>wrapEventBus("searchAction").post(actionId);
            return true;
        });
        requestRebind();
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Text is set only when it differs, because setting identical text still fires the watcher
        // and moves the cursor.
        if (!TextUtils.equals(etKeyword.getText(), mKeyword)) {
            etKeyword.setText(mKeyword);
        }
    }
}
