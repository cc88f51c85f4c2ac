package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * History row: name, remark and site.
 */
public class ItemHomeVodRecordBinding extends ViewDataBinding {
    private final TextView nameView;
    private final TextView remarkView;
    private final TextView siteView;
    private String mVodName;
    private String mVodRemark;
    private String mVodSite;

    public ItemHomeVodRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        nameView = root.findViewById(R.id.vod_name);
        remarkView = root.findViewById(R.id.vod_remark);
        siteView = root.findViewById(R.id.vod_site);
        requestRebind();
    }

    public void setVodName(String vodName) {
        mVodName = vodName;
        requestRebind();
    }

    public void setVodRemark(String vodRemark) {
        mVodRemark = vodRemark;
        requestRebind();
    }

    public void setVodSite(String vodSite) {
        mVodSite = vodSite;
        requestRebind();
    }

    /**
     * All three texts are rewritten on every rebind. HistoryAdapter sets all of them at each bind,
     * so a recycled row keeps nothing from its last record.
     */
    @Override
    protected void executeBindings() {
        nameView.setText(mVodName);
        remarkView.setText(mVodRemark);
        siteView.setText(mVodSite);
    }
}
