package me.ywy.vod.tv.ui.detail

import android.app.Activity
import android.view.View
import androidx.base.ConfigRepository
import androidx.base.Site
import androidx.base.SiteConfig
import androidx.base.openDetail
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.idleMainUntil
import me.ywy.vod.tv.player.VideoPlayerView
import me.ywy.vod.tv.texts
import me.ywy.vod.tv.withText
import kotlinx.coroutines.job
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    /** The paths the site's parser asked for. */
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    /** Hold back the replies to the searches for these words until released. */
    private val replies = mapOf("Show" to CountDownLatch(1), "Dir" to CountDownLatch(1))
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked += request.path!!
                val key = request.requestUrl!!.queryParameter("wd")
                return when {
                    // Only v1 has a detail. Any other id gets an empty page, which shows as no
                    // title.
                    request.path == "/detail/v1" -> MockResponse().setBody(detail())
                    key != null -> {
                        // MockWebServer dispatches off the main thread. The wait is capped at 5 s,
                        // so a latch that is never released only delays the reply.
                        replies[key]?.await(5, TimeUnit.SECONDS)
                        MockResponse().setBody(JSONObject().put("list", JSONArray()
                            .put(JSONObject().put("vod_id", "$key-1").put("vod_name", "$key found"))).toString())
                    }
                    else -> MockResponse()
                }
            }
        }
        start()
        // The trailing slash is cut so the parser's "/detail/..." paths join without a double
        // slash.
        DetailParser.base = url("").toString().trimEnd('/')
        // The site names the parser class, so base must be set before the site is used.
        GlobalContext.get().get<ConfigRepository>().siteConfig = SiteConfig(listOf(Site("t", "Test", false, DetailParser::class.java.name)))
    }

    @After
    fun stop() = server.shutdown()

    /** A title with two play sources: A with 50 episodes, B with 3. */
    private fun detail() = JSONObject().put("list", JSONArray().put(JSONObject()
        .put("vod_id", "v1").put("vod_name", "Show").put("type_name", "Drama").put("vod_year", "2020")
        .put("vod_area", "Here").put("vod_director", "Dir").put("vod_actor", "A1,A2").put("vod_remarks", "New")
        .put("vod_content", "About").put("vod_play_from", "A$$\$B")
        .put("vod_play_url", (1..50).joinToString("#") { "E$it\$a$it" } + "$$\$B1\$b1#B2\$b2#B3\$b3"))).toString()

    /** Starts the screen with the intent the app starts it with. */
    private fun open(): ActivityController<DetailActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openDetail starts the screen with its intent, and the shadow hands that intent back to
        // build DetailActivity.
        from.openDetail("v1", "Show", "t")
        return Robolectric.buildActivity(DetailActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    private fun DetailActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /** open()'s load finds no title (the extras' keys are hidden), so it started no observers; this load starts them. */
    private fun DetailActivity.loaded(): DetailActivity {
        loadDetail("v1", "t", true)
        // Done once the title shows and the page list holds its 3 pages.
        idleMainUntil { window.decorView.withText("Show") != null && list(R.id.page_list).childCount == 3 }
        return this
    }

    @Test
    fun opensAsTheAppOpensItShowingTheNoticeOnEveryResume() {
        val screen = open()
        val activity = screen.get()
        // the extras' keys are hidden texts, so no title is found
        idleMainUntil { activity.window.decorView.withText(activity.getString(R.string.empty)) != null }
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        // One toast per resume: the first on open, the second after pause and resume.
        screen.pause().resume()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun aTitleFillsSeriesSourcesAndPagesAndATitleTheSiteLacksShowsEmpty() {
        val activity = open().get().loaded()
        val shown = activity.window.decorView.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Drama", "2020", "Here", "Dir", "A1,A2", "New", "About", "Test", "A", "B", "1-20", "41-50")))
        // 2 series (A and B), 3 pages of A's episodes (1-20, 21-40, 41-50), and A's 50 episodes.
        assertEquals(listOf(2, 3, 50), listOf(R.id.series_list, R.id.page_list, R.id.play_source_list).map { activity.list(it).adapter!!.itemCount })
        // Loading plays A's first episode.
        idleMainUntil { "/play/a1" in asked }

        val pages = activity.list(R.id.page_list)
        // Index 45 is episode 46, which is on the third page (41-50).
        activity.selectPlaySource(45)
        // The condition is already true, so this only runs the pending main-thread work.
        idleMainUntil { true }
        assertEquals(listOf(false, false, true), (0..2).map { pages.getChildAt(it).isSelected })

        // Series B fits on one page, and true plays its first episode.
        activity.switchSeries(1, true)
        assertEquals(listOf(1, 3), listOf(pages, activity.list(R.id.play_source_list)).map { it.adapter!!.itemCount })
        idleMainUntil { "/play/b1" in asked }
        // false returns to A without playing, so a1 was fetched only once.
        activity.switchSeries(0, false)
        assertEquals(50, activity.list(R.id.play_source_list).adapter!!.itemCount)
        idleMainUntil { true }
        assertEquals(1, asked.count { it == "/play/a1" })

        // The site has no "gone", so the screen shows empty.
        activity.loadDetail("gone", "t", false)
        idleMainUntil { activity.window.decorView.withText(activity.getString(R.string.empty)) != null }
        assertTrue("/detail/gone" in asked)
    }

    @Test
    fun aRecommendationClickClearsTheResultsAndCancelsTheSearchBefore() {
        val activity = open().get().loaded()
        val words = activity.list(R.id.recommend_list)
        val results = activity.list(R.id.search_list)
        // The recommended words are the title, the director, and each actor split at the comma.
        idleMainUntil { words.texts() == listOf("Show", "Dir", "A1", "A2") }
        val jobs = activity.lifecycleScope.coroutineContext.job
        // The new search is the one child job the click adds.
        val running = jobs.children.toSet()
        words.getChildAt(0).performClick()
        val showSearch = (jobs.children.toSet() - running).single()
        idleMainUntil { "/search?wd=Show" in asked }
        words.getChildAt(1).performClick()
        // The second click clears the results before any reply comes.
        assertEquals(0, results.adapter!!.itemCount)
        // Dir is answered while Show's reply is still held.
        replies.getValue("Dir").countDown()
        idleMainUntil { results.texts().isNotEmpty() }
        // the first search ends once its late reply is back; cancelled, it shows nothing
        replies.getValue("Show").countDown()
        idleMainUntil { showSearch.isCompleted }
        assertTrue(showSearch.isCancelled)
        // Only the second search's result shows, beside the site name.
        assertEquals(listOf("Dir found", "Test"), results.texts())

        // a found video's detail takes the screen's place
        results.getChildAt(0).performClick()
        idleMainUntil { "/detail/Dir-1" in asked }
    }

    @Test
    fun backLeavesTheFullScreenPlayerFirstThenCloses() {
        val activity = open().get().loaded()
        val player = activity.findViewById<VideoPlayerView<*>>(R.id.player_view)
        // The action button enters full screen.
        activity.findViewById<View>(R.id.action_button).performClick()
        assertTrue(player.isFullScreen)
        // The first back only leaves full screen.
        activity.onBackPressed()
        assertFalse(player.isFullScreen || activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
