// Stand-in for Crosswalk's web view (org.xwalk.core), which no registry serves: it renders and loads nothing.
package org.xwalk.core;

import android.content.Context;
import android.widget.FrameLayout;

public class XWalkView extends FrameLayout {
    private final XWalkSettings settings = new XWalkSettings();

    public XWalkView(Context context) {
        super(context);
    }

    public XWalkSettings getSettings() {
        return settings;
    }

    public void setUIClient(XWalkUIClient client) {
    }

    public void setResourceClient(XWalkResourceClient client) {
    }

    /**
     * Crosswalk would load url, but nothing happens here.
     */
    public void loadUrl(String url) {
    }

    public void stopLoading() {
    }

    public void clearCache(boolean includeDiskFiles) {
    }

    public void onDestroy() {
    }
}
