package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

public class ActivityHomeBinding extends ViewDataBinding {
    public final TvRecyclerView homeList;
    private p1 mAdapter;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        homeList = root.findViewById(R.id.home_list);
        requestRebind();
    }

    public void setAdapter(p1 adapter) {
        mAdapter = adapter;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        homeList.setAdapter(mAdapter);
    }
}
