package androidx.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

public class ActivitySiteBinding extends ViewDataBinding {
    public final TvRecyclerView categoryList;

    /**
     * This binding has no variables and never calls requestRebind.
     */
    public ActivitySiteBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        categoryList = root.findViewById(R.id.category_list);
    }

    /**
     * Inflated with no parent and not attached. The caller adds the root view.
     */
    public static ActivitySiteBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout0022, null, false);
    }
}
