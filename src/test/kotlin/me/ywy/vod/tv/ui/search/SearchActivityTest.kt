package me.ywy.vod.tv.ui.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.base.AppSettings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /** The searches the sites asked for, as "parser:keyword", and the quick ones as "parser?keyword". */
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/tv.json") return MockResponse().setBody(config())
                // The first path segment names the parser class. The quick parameter marks a quick
                // search.
                val parser = request.requestUrl!!.pathSegments[0]
                val key = request.requestUrl!!.queryParameter("wd")!!
                val quick = request.requestUrl!!.queryParameter("quick").toBoolean()
                asked += parser + (if (quick) "?" else ":") + key
                val video = JSONObject().put("vod_id", "$key-$parser").put("vod_name", "$key at $parser")
                return MockResponse().setBody(JSONObject().put("list", JSONArray().put(video)).toString())
                    .setBodyDelay(if (key == "slow") 200L else 0L, TimeUnit.MILLISECONDS)
            }
        }
        start()
        SearchParser.base = url("").toString().trimEnd('/')
    }

    @After
    fun stop() = server.shutdown()

    private fun config() = JSONObject().put("sites", JSONArray()
        .put(site("a", SearchParser::class.java.name))
        .put(site("b", OtherParser::class.java.name))).toString()

    private fun site(key: String, api: String) =
        JSONObject().put("key", key).put("name", "Site $key").put("api", api)

    /** Opens Search from Home's menu, as the app does. */
    private fun open(): SearchActivity {
        AppSettings.instance.setConfigUrl(server.url("/tv.json").toString())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's menu shows once the config has loaded.
        idleMainUntil { home.window.decorView.withText("Search") != null }
        (home.window.decorView.withText("Search")!!.parent as View).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Opening Search fires one quick search per site with an empty keyword.
        idleMainUntil { asked.size == 2 }
        return search
    }

    /**
     * Full searches only, since quick ones are marked with "?".
     */
    private fun searches() = asked.filter { ':' in it }

    private fun SearchActivity.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun searchAsksEachConfiguredSiteInTurnShowsItsVideosAndOpensOne() {
        val activity = open()
        val box = activity.findViewById<EditText>(R.id.et_keyword)
        box.setText("one")
        activity.findViewById<View>(R.id.search).performClick()
        idleMainUntil { activity.list(R.id.suggest).adapter!!.itemCount == 2 }
        // Sites are asked in config order, one after the other.
        assertEquals(listOf("SearchParser:one", "OtherParser:one"), searches())
        val shown = activity.window.decorView.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("one at SearchParser", "Site a", "one at OtherParser", "Site b")))

        // A blank keyword is ignored: no request goes out and the list stays.
        box.setText(" \t ")
        activity.findViewById<View>(R.id.search).performClick()
        idleMainUntil { true }
        assertEquals(2, searches().size)
        assertEquals(2, activity.list(R.id.suggest).adapter!!.itemCount)

        activity.findViewById<View>(R.id.clear_keyword).performClick()
        assertEquals("", box.text.toString())

        (activity.window.decorView.withText("one at OtherParser")!!.parent as View).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("me.ywy.vod.tv.ui.detail.DetailActivity", detail.component!!.className)
        // The detail intent carries the result's id, name and site key.
        assertEquals(listOf("one-OtherParser", "one at OtherParser", "b"),
            listOf("id", "name", "site").map { detail.getStringExtra(it) })

        // the keyboard's search key searches the box's keyword too
        box.setText("two")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleMainUntil { "OtherParser:two" in searches() }
    }

    @Test
    fun aNewSearchClearsTheListAndCancelsTheRunningOne() {
        val activity = open()
        activity.search("one")
        idleMainUntil { activity.list(R.id.suggest).adapter!!.itemCount == 2 }
        // A new search clears the list at once.
        activity.search("slow")
        assertEquals(0, activity.list(R.id.suggest).adapter!!.itemCount)
        activity.search("two")
        idleMainUntil { activity.list(R.id.suggest).adapter!!.itemCount == 2 }
        // 800 ms is well past the 200 ms delay, so a late "slow" reply would have arrived by then.
        val later = System.currentTimeMillis() + 800
        idleMainUntil { System.currentTimeMillis() > later }
        assertEquals(listOf("two at SearchParser", "two at OtherParser"),
            activity.list(R.id.suggest).texts().filter { it.endsWith("Parser") })
        // Cancelled while the first site was being asked, "slow" never reached the second site.
        assertTrue(searches().toString(), "OtherParser:slow" !in searches())
    }

    @Test
    fun keysTypedQuicklyLoadSuggestionsForTheLastKeywordOnlyAfter500Ms() {
        val activity = open()
        assertEquals(listOf("SearchParser?", "OtherParser?"), asked)
        val keys = activity.list(R.id.keyword_list)
        val spans = (keys.layoutManager as GridLayoutManager).spanSizeLookup
        // The first two keys take two spans each, and the third takes one.
        assertEquals(listOf(2, 2, 1), (0..2).map { spans.getSpanSize(it) })

        val looper = shadowOf(Looper.getMainLooper())
        // Each press comes 300 ms after the last, so each one restarts the 500 ms wait.
        for (key in listOf("A", "B", "C")) {
            activity.window.decorView.withText(key)!!.performClick()
            looper.idleFor(Duration.ofMillis(300))
        }
        // Deleting removes C, leaving "AB".
        activity.window.decorView.withText(activity.getString(R.string.search_delete))!!.performClick()
        // This is 1 ms short of 500 ms. The real-time sleep lets any request already sent reach
        // the server before the count is checked.
        looper.idleFor(Duration.ofMillis(499))
        Thread.sleep(100)
        idleMainUntil { true }
        assertEquals(2, asked.size)
        // The last millisecond starts the quick searches, for "AB" only.
        looper.idleFor(Duration.ofMillis(1))
        idleMainUntil { activity.window.decorView.withText("AB at OtherParser") != null }
        assertEquals(listOf("SearchParser?", "OtherParser?", "SearchParser?AB", "OtherParser?AB"), asked)
        assertEquals(listOf("AB at SearchParser", "AB at OtherParser"), activity.list(R.id.result_list).texts())

        // Clicking a suggestion runs a full search for its text on every site.
        activity.window.decorView.withText("AB at OtherParser")!!.performClick()
        idleMainUntil { searches().size == 2 }
        assertEquals(listOf("SearchParser:AB at OtherParser", "OtherParser:AB at OtherParser"), searches())
    }
}
