// Stand-in for Crosswalk's UI client (org.xwalk.core), which no registry serves.
package org.xwalk.core;

public class XWalkUIClient {
    public XWalkUIClient(XWalkView view) {
    }
}
