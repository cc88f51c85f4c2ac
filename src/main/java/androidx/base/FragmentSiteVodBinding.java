package androidx.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.rfys.tv.R;

/**
 * Looks up the vod list only and has no variables, so it never asks for a rebind.
 */
public class FragmentSiteVodBinding extends ViewDataBinding {
    public final TvRecyclerView vodList;

    public FragmentSiteVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        vodList = root.findViewById(R.id.vod_list);
    }
}
