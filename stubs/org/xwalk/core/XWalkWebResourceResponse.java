// Stand-in for Crosswalk's resource response (org.xwalk.core), which no registry serves.
package org.xwalk.core;

public class XWalkWebResourceResponse {
}
