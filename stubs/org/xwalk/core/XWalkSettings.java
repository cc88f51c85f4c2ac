// Stand-in for Crosswalk's web settings (org.xwalk.core), which no registry serves: the settings of a view that loads nothing.
package org.xwalk.core;

import android.webkit.WebSettings;

public class XWalkSettings {
    private boolean javaScriptEnabled;
    private boolean domStorageEnabled;
    private boolean mediaPlaybackRequiresUserGesture = true;
    private boolean javaScriptCanOpenWindowsAutomatically;
    private int cacheMode = WebSettings.LOAD_DEFAULT;

    public boolean getJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    public void setJavaScriptEnabled(boolean flag) {
        javaScriptEnabled = flag;
    }

    public boolean getDomStorageEnabled() {
        return domStorageEnabled;
    }

    public void setDomStorageEnabled(boolean flag) {
        domStorageEnabled = flag;
    }

    public boolean getMediaPlaybackRequiresUserGesture() {
        return mediaPlaybackRequiresUserGesture;
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        mediaPlaybackRequiresUserGesture = require;
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return javaScriptCanOpenWindowsAutomatically;
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        javaScriptCanOpenWindowsAutomatically = flag;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public void setCacheMode(int mode) {
        cacheMode = mode;
    }

    /**
     * From here on, values are dropped, while Crosswalk applies each one to its view's pages.
     */
    public void setAllowContentAccess(boolean allow) {
    }

    public void setAllowFileAccess(boolean allow) {
    }

    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
    }

    public void setAllowFileAccessFromFileURLs(boolean flag) {
    }

    public void setDatabaseEnabled(boolean flag) {
    }

    public void setBlockNetworkImage(boolean flag) {
    }

    public void setUseWideViewPort(boolean use) {
    }

    public void setSupportMultipleWindows(boolean support) {
    }

    public void setLoadWithOverviewMode(boolean overview) {
    }

    public void setBuiltInZoomControls(boolean enabled) {
    }

    public void setSupportZoom(boolean support) {
    }

    public void setUserAgentString(String userAgent) {
    }
}
