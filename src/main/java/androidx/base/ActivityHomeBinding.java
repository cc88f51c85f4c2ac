package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

public class ActivityHomeBinding extends ViewDataBinding {
    public final TvRecyclerView homeList;
    private DelegateAdapter mAdapter;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        homeList = root.findViewById(R.id.home_list);
        requestRebind();
    }

    public void setAdapter(DelegateAdapter adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        homeList.setAdapter(mAdapter);
    }
}
