package androidx.base

import org.xwalk.core.XWalkUIClient
import org.xwalk.core.XWalkView

/** The Crosswalk parse page's UI client. */
class XWalkUiClient(view: XWalkView) : XWalkUIClient(view)
