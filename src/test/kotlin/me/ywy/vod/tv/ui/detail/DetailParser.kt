package me.ywy.vod.tv.ui.detail

import androidx.core.gec.s
import androidx.core.gec.su
import java.net.URLEncoder

/** A site parser whose detail, play and search calls ask the test server and return its page. */
class DetailParser : s() {
    /**
     * list[0] is the video id, so "v1" fetches "/detail/v1".
     */
    override fun du(list: List<String>) = su("$base/detail/${list[0]}", HashMap())
    override fun d(referer: String, referer2: String, list: List<String>) = referer2
    override fun pu(flag: String, id: String, flags: List<String>) = su("$base/play/$id", HashMap())
    override fun p(url: String, body: String, flag: String, id: String, flags: List<String>) = body
    /**
     * The keyword is URL-encoded so spaces and non-ASCII text survive as the wd parameter.
     */
    override fun su(query: String, allUrls: Boolean) = su("$base/search?wd=${URLEncoder.encode(query, "UTF-8")}", HashMap())
    override fun s(url: String, page: String, key: String) = page

    companion object {
        /**
         * Static because the site names this class and the parser is built from that name.
         */
        var base = ""
    }
}
