package androidx.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

public class ItemHomeVodBinding extends ViewDataBinding {
    private final ImageView picView;
    private final TextView nameView;
    private String mVodName;
    private String mPicUrl;

    public ItemHomeVodBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        picView = root.findViewById(R.id.vod_pic);
        nameView = root.findViewById(R.id.vod_name);
        requestRebind();
    }

    public void setVodName(String vodName) {
        mVodName = vodName;
        requestRebind();
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mVodName);
        Glide.with(picView).load(mPicUrl).into(picView);
    }
}
