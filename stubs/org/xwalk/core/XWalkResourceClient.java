// Stand-in for Crosswalk's resource client (org.xwalk.core), which no registry serves.
package org.xwalk.core;

import android.net.http.SslError;
import android.webkit.ValueCallback;

import java.io.InputStream;

/** The hooks a view's page load goes through; by default nothing is intercepted or overridden. */
public class XWalkResourceClient {
    public XWalkResourceClient(XWalkView view) {
    }

    public XWalkWebResourceResponse shouldInterceptLoadRequest(XWalkView view, XWalkWebResourceRequest request) {
        return null;
    }

    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        return false;
    }

    public void onLoadStarted(XWalkView view, String url) {
    }

    public void onLoadFinished(XWalkView view, String url) {
    }

    public void onDocumentLoadedInFrame(XWalkView view, long frameId) {
    }

    public void onProgressChanged(XWalkView view, int progressInPercent) {
    }

    /** Cancels the load, as a page with a bad certificate is not trusted. */
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
        callback.onReceiveValue(false);
    }

    /**
     * The arguments are dropped here, while Crosswalk's response carries this type, encoding and
     * data.
     */
    public XWalkWebResourceResponse createXWalkWebResourceResponse(String mimeType, String encoding, InputStream data) {
        return new XWalkWebResourceResponse();
    }
}
