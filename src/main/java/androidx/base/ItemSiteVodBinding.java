package androidx.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Binding for a video row: picture, name and remark, each set through its own setter.
 */
public class ItemSiteVodBinding extends ViewDataBinding {
    private final ImageView picView;
    private final TextView nameView;
    private final TextView remarkView;
    private String mVodName;
    private String mVodRemark;
    private String mPicUrl;

    public ItemSiteVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        picView = root.findViewById(R.id.vod_pic);
        nameView = root.findViewById(R.id.vod_name);
        remarkView = root.findViewById(R.id.vod_remark);
        // Rebinds at once, so texts and picture are set before any setter runs.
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

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
        // Each setter schedules a full rebind, so the picture loads again too.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mVodName);
        remarkView.setText(mVodRemark);
        // Glide ties the load to picView, so a new load cancels any earlier request still aimed at
        // it.
        Glide.with(picView).load(mPicUrl).into(picView);
    }
}
