// Stand-in for the data-binding runtime's ViewDataBinding: the root view, a rebind posted to the main thread after values change, and the callbacks told when it ran.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = this::executePendingBindings;
    private final ArrayList<OnRebindCallback> mRebindCallbacks = new ArrayList<>();
    private boolean mPendingRebind;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts to the main handler, where the library uses a Choreographer frame callback
            // from API 16 on.
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    @SuppressWarnings("unchecked")
    public void executePendingBindings() {
        if (!mPendingRebind) {
            return;
        }
        mPendingRebind = false;
        mUIThreadHandler.removeCallbacks(mRebindRunnable);
        executeBindings();
        for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
            callback.onBound(this);
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.add(listener);
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        mRebindCallbacks.remove(listener);
    }
}
