package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Search result row: the video's name and its site.
 */
public class ItemDetailSearchVodBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView siteView;
    private String mVodName;
    private String mVodSite;

    public ItemDetailSearchVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        nameView = root.findViewById(R.id.vod_name);
        siteView = root.findViewById(R.id.vod_site);
        requestRebind();
    }

    public void setVodName(String vodName) {
        mVodName = vodName;
        requestRebind();
    }

    public void setVodSite(String vodSite) {
        mVodSite = vodSite;
        requestRebind();
    }

    /**
     * Both texts are rewritten on each rebind, even when only one setter ran.
     */
    @Override
    protected void executeBindings() {
        nameView.setText(mVodName);
        siteView.setText(mVodSite);
    }
}
