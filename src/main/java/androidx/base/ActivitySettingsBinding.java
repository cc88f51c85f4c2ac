package androidx.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

/**
 * Binds the menu list's adapter and item listener. Either one is null until its setter runs.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TvRecyclerView menuList;
    private RecyclerView.Adapter<?> mList;
    private TvRecyclerView.OnItemListener mCallback;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        menuList = root.findViewById(R.id.menu_list);
        requestRebind();
    }

    public RecyclerView.Adapter<?> getList() {
        return mList;
    }

    public void setList(RecyclerView.Adapter<?> list) {
        mList = list;
        requestRebind();
    }

    public TvRecyclerView.OnItemListener getCallback() {
        return mCallback;
    }

    public void setCallback(TvRecyclerView.OnItemListener callback) {
        mCallback = callback;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        menuList.setAdapter(mList);
        menuList.setOnItemListener(mCallback);
    }
}
