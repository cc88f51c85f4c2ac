package androidx.core.parser

import androidx.base.HttpClientProvider
import androidx.core.gec.s
import androidx.core.gec.s998
import androidx.core.gec.se
import androidx.core.gec.su
import androidx.core.gec.dbec.daad.fa
import androidx.core.gec.parser.SearchSiteParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SiteParsersTest {
    /**
     * These are the parsers loaded by class name. Each must keep a public no-argument constructor.
     */
    private val classes = listOf(SiteParser::class, SiteSource::class, PageScraper::class, SearchSiteParser::class,
        s998::class, se::class, fa::class).map { it.java.name }

    // as the site repository will: by class name, init, then s's methods
    private fun parser(name: String): s =
        (Class.forName(name).getDeclaredConstructor().newInstance() as s).also { it.init(RuntimeEnvironment.getApplication()) }

    /**
     * Passes when every part is found and their first positions rise. "a" then "b" passes in "ab"
     * but fails in "ba".
     */
    private fun assertInOrder(url: String, vararg parts: String) {
        val at = parts.map { url.indexOf(it) }
        assertTrue("${parts.toList()} in $url", at.all { it >= 0 } && at == at.sorted())
    }

    @Test
    fun everyParserTakesTheSharedClientUnlessItAsksForItsOwn() {
        for (name in classes) assertSame(name, HttpClientProvider.defaultClient, parser(name).hc())

        // With usc true, init builds a separate client through createClient.
        val own = object : se() { override fun usc() = true }.apply { init(RuntimeEnvironment.getApplication()) }
        assertNotSame(HttpClientProvider.defaultClient, own.hc())
        MockWebServer().use { server ->
            server.enqueue(MockResponse().addHeader("Set-Cookie", "sid=abc; Path=/"))
            server.enqueue(MockResponse())
            // Port 0 binds a free port on 127.0.0.1.
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            for (path in listOf("/a", "/b")) {
                own.hc().newCall(okhttp3.Request.Builder().url(server.url(path)).build()).execute().close()
            }
            // The first response sets the cookie, so only the second request carries it. This
            // shows the own client has a cookie jar.
            assertNull(server.takeRequest().getHeader("Cookie"))
            assertEquals("sid=abc", server.takeRequest().getHeader("Cookie"))
        }
    }

    @Test
    fun siteParserPutsCategoryPageAndIndexedExtrasInPathAndItsKeyInHeaders() {
        val p = parser(SiteParser::class.java.name) as SiteParser
        val url = p.cu("movie", "pg", false, hashMapOf("3" to "x y", "0" to "tv")).url
        // The type id is left out of the path. Extras go in by index, "0" before "3", and the page
        // follows them.
        assertFalse(url.contains("movie"))
        assertInOrder(url, "tv", "x y", "pg")
        assertNotNull(p.key)
        assertTrue(p.hu(false).headers.containsValue(p.key))
        // Home content here ignores both the body and the filter flag.
        assertEquals(p.h("", "<p>a</p>", true), p.h("", "", false))
    }

    @Test
    fun siteSourceEncodesTheSearchOnlyAndSkipsQuickSearch() {
        val p = parser(SiteSource::class.java.name) as SiteSource
        assertInOrder(p.cu("a b", "c&d", false, hashMapOf()).url, "a b", "c&d")
        val search = p.su("a b&c", false).url
        // The keyword is form-encoded: a space becomes + and & becomes %26.
        assertTrue(search.contains("a+b%26c") && !search.contains("a b"))
        // A quick search gives back the shared empty request.
        assertSame(Request.Empty, p.su("a b", true))
        assertFalse(p.pu("unused", "id9", listOf()).url.contains("unused"))
        assertTrue(p.du(listOf("id9")).headers.containsValue(p.assetData))
    }

    @Test
    fun pageScraperBuildsItsRequestsFromArgumentsAndHeadersFromItsAsset() {
        val p = parser(PageScraper::class.java.name) as PageScraper
        assertInOrder(p.cu("a b", "c&d", false, hashMapOf()).url, "a b", "c&d")
        assertTrue(p.su("a b&c", false).url.contains("a+b%26c"))
        assertSame(Request.Empty, p.su("a b", true))
        assertTrue(p.pu("unused", "id9", listOf()).url.contains("id9"))
        assertTrue(p.hu(true).headers.containsValue(p.assetString))
        assertEquals(p.c("", "<p>a</p>", "1", "1", false, hashMapOf()), p.c("", "", "", "", true, hashMapOf()))
    }

    @Test
    fun searchSiteParserEncodesValuesNotKeysAndPlaysDirectForListedTypes() {
        val p = parser(SearchSiteParser::class.java.name)
        val url = p.cu("movie", "pg", false, hashMapOf("k y" to "v w&")).url
        assertInOrder(url, "movie", "pg", "k y", "v+w%26")
        assertFalse(url.contains("v w&"))
        assertTrue(p.hvu(false).url.isNotEmpty())
        // For a type listed in vipFlags, the result holds 1 and the id even when the body cannot
        // be read.
        val direct = JSONObject(p.p("", "not json", "m3u8", "http://x/v", listOf("m3u8")))
        assertTrue(direct.keys().asSequence().map { direct.get(it) }.toList().containsAll(listOf(1, "http://x/v")))
        assertFalse(p.p("", "not json", "mp4", "http://x/v", listOf("m3u8")).contains("http://x/v"))
    }

    @Test
    fun s998PutsPageBeforeTypeAndReturnsTheFallbackOnUnreadableBody() {
        val p = parser(s998::class.java.name)
        // Page comes before type here, the reverse of the other parsers.
        assertInOrder(p.cu("movie", "pg", false, hashMapOf()).url, "pg", "movie")
        assertTrue(p.su("a b&c", false).url.contains("a+b%26c"))
        assertSame(su.Empty, p.su("a b", true))
        assertTrue(p.du(listOf("id9", "other")).url.let { it.contains("id9") && !it.contains("other") })
        // An unreadable body gives the same result as an empty JSON object.
        assertEquals(p.h("", "{}", false), p.h("", "not json", true))
    }

    @Test
    fun faEncodesParameterValuesNotKeysAndFallsBackOnUnreadableBody() {
        val p = parser(fa::class.java.name)
        val url = p.cu("movie", "pg", false, hashMapOf("k y" to "v w&")).url
        assertInOrder(url, "movie", "pg", "k y", "v+w%26")
        assertFalse(url.contains("v w&"))
        assertSame(su.Empty, p.su("a b", true))
        // Only the first id goes into the detail address.
        assertTrue(p.du(listOf("id9", "other")).url.let { it.contains("id9") && !it.contains("other") })
        assertEquals(p.h("", "{}", true), p.h("", "not json", false))
    }
}
