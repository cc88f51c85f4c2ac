// Stand-in for Crosswalk's resource response (org.xwalk.core), which no registry serves.
package org.xwalk.core;

import java.io.InputStream;

public class XWalkWebResourceResponse {
    private final String mimeType;
    private final String encoding;
    private final InputStream data;

    XWalkWebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }
}
