// Stand-in for Crosswalk's resource request (org.xwalk.core), which no registry serves.
package org.xwalk.core;

import android.net.Uri;

public interface XWalkWebResourceRequest {
    Uri getUrl();
}
