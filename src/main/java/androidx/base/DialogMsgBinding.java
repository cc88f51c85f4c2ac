package androidx.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

public class DialogMsgBinding extends ViewDataBinding {
    public final Button f;
    public final Button g;
    public boolean k;
    public boolean l;
    private final TextView msgView;
    private String mMsg;
    private String mNoStr;
    private View.OnClickListener mOnClick;
    private String mYesStr;

    public DialogMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        f = root.findViewById(R.id.no);
        g = root.findViewById(R.id.yes);
        msgView = root.findViewById(R.id.msg);
        requestRebind();
    }

    public void a(String msg) {
        mMsg = msg;
        requestRebind();
    }

    public void b(String noStr) {
        mNoStr = noStr;
        requestRebind();
    }

    public void c(View.OnClickListener onClick) {
        mOnClick = onClick;
        requestRebind();
    }

    public void d(boolean showNo) {
        k = showNo;
        requestRebind();
    }

    public void e(boolean showYes) {
        l = showYes;
        requestRebind();
    }

    public void f(String yesStr) {
        mYesStr = yesStr;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        msgView.setText(mMsg);
        f.setText(mNoStr);
        f.setVisibility(k ? View.VISIBLE : View.GONE);
        f.setOnClickListener(mOnClick);
        g.setText(mYesStr);
        g.setVisibility(l ? View.VISIBLE : View.GONE);
        g.setOnClickListener(mOnClick);
    }
}
