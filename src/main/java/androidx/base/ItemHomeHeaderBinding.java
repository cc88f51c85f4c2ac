package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Home header row. The first rebind is asked for here, so the name is empty until setHomeSiteName
 * runs.
 */
public class ItemHomeHeaderBinding extends ViewDataBinding {
    private final TextView siteNameView;
    private String mHomeSiteName;

    public ItemHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        siteNameView = root.findViewById(R.id.home_site_name);
        requestRebind();
    }

    public void setHomeSiteName(String homeSiteName) {
        mHomeSiteName = homeSiteName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        siteNameView.setText(mHomeSiteName);
    }
}
