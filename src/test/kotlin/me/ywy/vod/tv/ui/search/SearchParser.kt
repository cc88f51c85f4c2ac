package me.ywy.vod.tv.ui.search

import androidx.core.gec.s
import androidx.core.gec.su
import java.net.URLEncoder

/** A site parser whose search asks the test server under its class name and returns the page. */
open class SearchParser : s() {
    /**
     * The query is URL-encoded as UTF-8, so spaces and non-ASCII text reach the server intact.
     */
    override fun su(query: String, allUrls: Boolean) =
        su("$base/${javaClass.simpleName}/search?wd=${URLEncoder.encode(query, "UTF-8")}&quick=$allUrls", null)

    override fun s(url: String, page: String, key: String) = page

    companion object {
        var base = ""
    }
}

class OtherParser : SearchParser()
