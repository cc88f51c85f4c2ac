package androidx.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rfys.tv.R;

public class ActivitySettingsBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final RecyclerView menuList;
    private RecyclerView.Adapter<?> mList;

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

    @Override
    protected void executeBindings() {
        menuList.setAdapter(mList);
    }
}
