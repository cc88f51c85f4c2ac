package me.ywy.vod.tv.ui.site

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.base.AppSettings
import androidx.base.CategoryAdapter
import androidx.core.gec.s
import androidx.core.gec.su
import androidx.test.platform.app.InstrumentationRegistry
import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.idleMainUntil
import me.ywy.vod.tv.texts
import me.ywy.vod.tv.ui.home.HomeActivity
import me.ywy.vod.tv.withText
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** A site parser whose requests go to the test's server, which answers in the app's JSON. */
class ServedParser : s() {
    /**
     * hu and cu build the URLs on the test server. h and c return the fetched page unchanged, so
     * the app parses the server's JSON as served.
     */
    override fun hu(useCache: Boolean) = su("$base/home", null)
    override fun h(url: String, page: String, useCache: Boolean) = page
    override fun cu(tid: String, pg: String, filter: Boolean, extend: HashMap<String, String>) = su("$base/category?t=$tid&pg=$pg", null)
    override fun c(url: String, page: String, tid: String, pg: String, filter: Boolean, extend: HashMap<String, String>) = page

    companion object {
        /**
         * Set in the server setup before any request is made.
         */
        lateinit var base: String
    }
}

@RunWith(RobolectricTestRunner::class)
class SiteActivityTest {
    private val rows = listOf("Movies", "Series", "Shows", "Docs")
    /**
     * Holds the category request for row 1 until counted down, so a test can see the page while it
     * loads. stop() counts it down so that a held server thread is let go before shutdown.
     */
    private val gate = CountDownLatch(1)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/tv.json" -> json(JSONObject().put("sites", JSONArray().put(JSONObject()
                    .put("key", "served").put("name", "Served").put("api", ServedParser::class.java.name))))
                "/home" -> json(JSONObject().put("class", JSONArray(rows.mapIndexed { i, name ->
                    JSONObject().put("type_id", "$i").put("type_name", name)
                })))
                else -> {
                    val t = request.requestUrl!!.queryParameter("t")
                    if (t == "1") gate.await()
                    json(JSONObject().put("list", JSONArray((1..2).map {
                        JSONObject().put("vod_id", "v$t-$it").put("vod_name", "$t-$it").put("vod_remarks", "HD")
                    })))
                }
            }
        }
        // Port 0 lets the system pick a free port.
        start(InetAddress.getByName("127.0.0.1"), 0)
        // The trailing slash is trimmed, so base + "/home" does not become "//home".
        ServedParser.base = url("").toString().trimEnd('/')
    }

    private fun json(body: JSONObject) = MockResponse().setBody(body.toString())

    @After
    fun stop() {
        gate.countDown()
        server.shutdown()
    }

    /** Home loads the config, then its "Browse" entry opens the site screen; it waits for the first page's videos. */
    private fun open(): SiteActivity {
        AppSettings.instance.setConfigUrl(server.url("/tv.json").toString())
        // Outside touch mode, requestFocus moves focus between rows as a remote would.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleMainUntil { home.window.decorView.withText("Browse") != null }
        (home.window.decorView.withText("Browse")!!.parent as View).performClick()
        val site = Robolectric.buildActivity(SiteActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // State 0 is the settled page. The tests below see 1 while the page loads and 2 once a
        // video has focus.
        idleMainUntil { site.controller?.state == 0 }
        return site
    }

    private val SiteActivity.list get() = findViewById<TvRecyclerView>(R.id.category_list)
    private fun SiteActivity.row(i: Int) = list.layoutManager!!.findViewByPosition(i)!!
    private fun SiteActivity.page() = controller!!.binding.root

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun rowsComeFromTheParserAndTheFirstRowsPageAtOnce() {
        val site = open()
        // Config, home and row 0's first page, in this order. No other row is fetched yet.
        assertEquals(listOf("/tv.json", "/home", "/category?t=0&pg=1"), List(3) { server.takeRequest().path })
        assertEquals(rows, site.list.texts())
        assertEquals(listOf("0-1", "HD", "0-2", "HD"), site.page().texts())
        // Only the first row has a presenter until another row is shown.
        assertEquals(listOf("Movies"), site.presenters.keys.map { it.name })

        (site.page().withText("0-2")!!.parent as View).performClick()
        val detail = shadowOf(site).nextStartedActivity
        assertEquals("me.ywy.vod.tv.ui.detail.DetailActivity", detail.component!!.className)
        assertEquals("v0-2", detail.getStringExtra("id"))
    }

    @Test
    fun quickMovesShowOnlyTheLastRowOnce500msAfterItRests() {
        val site = open()
        val first = site.controller
        var moved = 0L
        // Each move comes 300 ms after the last, which is under the 500 ms rest, so rows 1 and 2
        // never load.
        for (i in 1..3) {
            idleFor(300)
            moved = SystemClock.uptimeMillis()
            site.row(i).requestFocus()
        }
        // Waits, at most 2 s, until the page for the resting row replaces the first one.
        while (site.controller === first && SystemClock.uptimeMillis() - moved < 2000) idleFor(10)
        assertTrue(SystemClock.uptimeMillis() - moved >= 500)
        assertEquals(3, (site.list.adapter as CategoryAdapter).selected)
        assertTrue(site.row(3).isSelected)
        assertFalse(site.row(0).isSelected)
        assertEquals(View.GONE, first!!.binding.root.visibility)
        idleMainUntil { site.controller?.state == 0 }
        assertEquals(listOf("3-1", "HD", "3-2", "HD"), site.page().texts())
        assertEquals(setOf("Movies", "Docs"), site.presenters.keys.map { it.name }.toSet())
        // Four requests: config, home, row 0 and row 3. Rows 1 and 2 were never fetched.
        assertEquals(4, server.requestCount)
        assertEquals("/category?t=3&pg=1", List(4) { server.takeRequest().path }.last())
    }

    @Test
    fun backWaitsWhileAPageLoadsGoesFromItsVideosToItsRowAndElseCloses() {
        val site = open()
        site.row(1).requestFocus()
        // After the 500 ms rest, row 1's request is sent and held by the gate, so the page is
        // still loading.
        idleFor(500)
        val page = site.controller!!
        assertEquals(1, page.state)
        // Back while loading must not close the screen.
        @Suppress("DEPRECATION") site.onBackPressed()
        assertFalse(site.isFinishing)

        gate.countDown()
        idleMainUntil { page.state == 0 && page.binding.vodList.childCount > 0 }
        // Focusing a video moves the page to state 2, from which back returns focus to its row.
        page.binding.vodList.getChildAt(0).requestFocus()
        assertEquals(2, page.state)
        @Suppress("DEPRECATION") site.onBackPressed()
        assertTrue(site.row(1).isFocused)
        assertEquals(0, page.state)
        assertFalse(site.isFinishing)

        @Suppress("DEPRECATION") site.onBackPressed()
        assertTrue(site.isFinishing)
    }
}
