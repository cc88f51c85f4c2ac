package androidx.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

public class ItemHomeMenuBinding extends ViewDataBinding {
    private final View menuView;
    private final ImageView iconView;
    private final TextView nameView;
    private String mMenuName;
    private int mMenuIcon;
    private View.OnClickListener mMenuClick;

    public ItemHomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        menuView = root.findViewById(R.id.menu_item);
        iconView = root.findViewById(R.id.menu_icon);
        nameView = root.findViewById(R.id.menu_name);
        requestRebind();
    }

    public void setMenuName(String menuName) {
        mMenuName = menuName;
        requestRebind();
    }

    public void setMenuIcon(int menuIcon) {
        mMenuIcon = menuIcon;
        requestRebind();
    }

    public void setMenuClick(View.OnClickListener menuClick) {
        mMenuClick = menuClick;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        nameView.setText(mMenuName);
        // mMenuIcon is 0 until setMenuIcon runs, and setImageResource(0) shows no image.
        iconView.setImageResource(mMenuIcon);
        // The click goes on the menu item view. A null listener clears it.
        menuView.setOnClickListener(mMenuClick);
    }
}
