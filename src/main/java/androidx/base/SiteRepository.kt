package androidx.base

import android.content.Context
import androidx.core.gec.s
import androidx.core.gec.su
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import org.json.JSONObject

/**
 * The configured sites and their parsers. Each site's parser is created by its class name and
 * initialised once; every call asks the parser for its request, fetches it, and hands the page
 * back to the parser, which turns it into JSON.
 */
class SiteRepository(private val context: Context, private val config: ConfigRepository) {
    /**
     * Keyed by site key, and only touched inside the synchronized parser().
     */
    private val parsers = HashMap<String, s>()

    fun sites(): List<Site> = config.siteConfig.sites

    /**
     * Synchronized because calls run on the IO pool; without it, two calls could create and init
     * one site's parser twice.
     */
    @Synchronized
    fun parser(site: Site): s = parsers.getOrPut(site.key) {
        (Class.forName(site.api).getDeclaredConstructor().newInstance() as s).also { it.init(context) }
    }

    suspend fun home(site: Site, filter: Boolean) = call(site, { hu(filter) }) { url, page -> h(url, page, filter) }

    suspend fun category(site: Site, tid: String, page: String, filter: Boolean, extend: HashMap<String, String>) =
        call(site, { cu(tid, page, filter, extend) }) { url, body -> c(url, body, tid, page, filter, extend) }

    suspend fun detail(site: Site, ids: List<String>) = call(site, { du(ids) }) { url, page -> d(url, page, ids) }

    suspend fun search(site: Site, key: String, quick: Boolean) = call(site, { su(key, quick) }) { url, page -> s(url, page, key) }

    /** The videos each site finds for [key], with their site, one site after another. */
    suspend fun searchAll(key: String) = sites().flatMap { site ->
        Vod.list(search(site, key, false).optJSONArray("list")).map { site to it }
    }

    suspend fun play(site: Site, flag: String, id: String, flags: List<String>) =
        call(site, { pu(flag, id, flags) }) { url, page -> p(url, page, flag, id, flags) }

    /**
     * The play address of [episode] on the source [flag], from the parser's `url`, `parse` (1: a page
     * to parse), `playUrl` (the parse page) and `header`; null when it gives no address.
     */
    suspend fun fetchEpisode(site: Site, flag: String, episode: Episode, rules: List<String>): SourceParse? {
        val result = play(site, flag, episode.url, rules)
        val url = result.optString("url")
        // A blank or missing url gives null rather than a SourceParse.
        if (url.isBlank()) return null
        val header = result.optJSONObject("header")
        // Without a header object, headers is null and the User-Agent below is empty.
        val headers = header?.keys()?.asSequence()?.associateWith { header.getString(it) }
        // parse must be exactly 1 to need parsing; if it is absent or any other value, url plays
        // directly.
        return SourceParse(episode.name, result.optInt("parse") == 1, url, headers, result.optString("playUrl"), flag, headers?.get("User-Agent").orEmpty())
    }

    /** The parser's JSON result; a result that is not a JSON object gives an empty one. */
    private suspend fun call(site: Site, request: s.() -> su, parse: s.(String, String) -> String) = withContext(Dispatchers.IO) {
        // On Dispatchers.IO, because creating the parser, fetching and parsing all block.
        val parser = parser(site)
        val req = parser.request()
        // A failed fetch still reaches the parser, with an empty page.
        val result = parser.parse(req.url, fetch(parser, req))
        // Output that isn't a JSON object gives an empty one, so callers see missing fields
        // instead of an exception.
        runCatching { JSONObject(result) }.getOrElse { JSONObject() }
    }

    /** The page at the request's address; an address that can't be fetched gives an empty page. */
    private fun fetch(parser: s, request: su): String = runCatching {
        // Any failure here, such as a bad address, a network error or a null body, gives an empty
        // string instead of throwing. The default client is used when hc() returns null.
        val call = Request.Builder().url(request.url).headers(request.headers.toHeaders()).build()
        (parser.hc() ?: HttpClientProvider.defaultClient).newCall(call).execute().use { it.body!!.string() }
    }.getOrDefault("")
}
