package androidx.base

import android.webkit.WebChromeClient

/** The parse page's chrome client. */
class ChromeClient : WebChromeClient()
