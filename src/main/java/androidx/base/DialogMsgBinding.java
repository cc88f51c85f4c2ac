package androidx.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rfys.tv.R;

/**
 * Message dialog with up to two buttons. Both share one click listener, so the listener must check
 * which view was clicked.
 */
public class DialogMsgBinding extends ViewDataBinding {
    public final Button no;
    public final Button yes;
    /**
     * These fields are public, but writing them directly skips requestRebind. Use the setters.
     */
    public boolean showNo;
    public boolean showYes;
    private final TextView msgView;
    private String mMsg;
    private String mNoStr;
    private View.OnClickListener mOnClick;
    private String mYesStr;

    public DialogMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        no = root.findViewById(R.id.no);
        yes = root.findViewById(R.id.yes);
        msgView = root.findViewById(R.id.msg);
        requestRebind();
    }

    public void setMsg(String msg) {
        mMsg = msg;
        requestRebind();
    }

    public void setNoStr(String noStr) {
        mNoStr = noStr;
        requestRebind();
    }

    public void setOnClick(View.OnClickListener onClick) {
        mOnClick = onClick;
        requestRebind();
    }

    public void setShowNo(boolean showNo) {
        this.showNo = showNo;
        requestRebind();
    }

    public void setShowYes(boolean showYes) {
        this.showYes = showYes;
        requestRebind();
    }

    public void setYesStr(String yesStr) {
        mYesStr = yesStr;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        msgView.setText(mMsg);
        no.setText(mNoStr);
        // Both flags default to false, so each button stays GONE and takes no room until its
        // setShow setter passes true.
        no.setVisibility(showNo ? View.VISIBLE : View.GONE);
        no.setOnClickListener(mOnClick);
        yes.setText(mYesStr);
        yes.setVisibility(showYes ? View.VISIBLE : View.GONE);
        yes.setOnClickListener(mOnClick);
    }
}
