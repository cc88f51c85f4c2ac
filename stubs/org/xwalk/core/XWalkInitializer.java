// Stand-in for Crosswalk's runtime initializer (org.xwalk.core), which no registry serves.
package org.xwalk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Not ready until initAsync has run; initAsync then reports completion on the main thread. */
public class XWalkInitializer {

    /**
     * Crosswalk's listener also has started, cancelled and failed callbacks.
     */
    public interface XWalkInitListener {
        void onXWalkInitCompleted();
    }

    private final XWalkInitListener listener;
    private boolean ready;

    public XWalkInitializer(XWalkInitListener listener, Context context) {
        this.listener = listener;
    }

    public boolean isXWalkReady() {
        return ready;
    }

    public void initAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onXWalkInitCompleted();
        });
    }
}
