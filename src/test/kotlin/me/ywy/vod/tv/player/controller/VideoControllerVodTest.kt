package me.ywy.vod.tv.player.controller

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.base.ConfigRepository
import androidx.base.DetailViewModel
import androidx.base.Episode
import androidx.base.Parse
import androidx.base.Site
import androidx.base.SiteConfig
import androidx.base.Vod
import androidx.base.VodDetail
import androidx.core.gec.s
import androidx.core.gec.su
import me.ywy.vod.tv.data.local.AppDatabase
import me.ywy.vod.tv.idleMainUntil
import me.ywy.vod.tv.player.VideoPlayerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoControllerVodTest {
    /** A site whose episode id is the path of its play result on the test server. */
    class PlayParser : s() {
        /**
         * The episode id is the server path, so "ep1" fetches base + "ep1". p hands that page back
         * as the play result.
         */
        override fun pu(flag: String, id: String, flags: List<String>) = su(base + id, HashMap())
        override fun p(url: String, body: String, flag: String, id: String, flags: List<String>) = body

        companion object {
            /**
             * Static because the site names this class and the parser is built from that name.
             * setUp sets it before any episode loads.
             */
            var base = ""
        }
    }

    /**
     * Started at construction so url() works in setUp.
     */
    private val server = MockWebServer().apply { start() }
    private val pages = HashMap<String, String>()
    private val koin = GlobalContext.get()
    private val db = koin.get<AppDatabase>()
    private val selected = mutableListOf<Int>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var viewModel: DetailViewModel
    private lateinit var view: VideoPlayerView<*>
    private lateinit var controller: VideoControllerVod

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Paths with no page get an empty body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(pages[request.path] ?: "")
        }
        PlayParser.base = url("/")
        val config = koin.get<ConfigRepository>()
        // sourceKey "vip" is a parse flag, so a play result marked for parsing opens the parse
        // page. The web view's requests are checked against the block and parse rules.
        config.siteConfig = SiteConfig(
            listOf(Site("t", "Test", false, PlayParser::class.java.name)),
            parses = listOf(Parse("P", url("/parse?url="))),
            parseFlags = listOf("vip"),
            blockRules = listOf("/ad/"),
            parseRules = listOf("/stream/\\d+$"),
        )
        viewModel = koin.get<DetailViewModel>()
        viewModel.site = config.siteConfig.sites[0]
        viewModel.sourceKey = "vip"
        viewModel.detail = VodDetail(Vod("v1", "Show", "", "new"))
        viewModel.episodes += listOf(Episode("E1", "ep1"), Episode("E2", "ep2"))

        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        activityController.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = activityController.setup().get()
        view = VideoPlayerView<AbstractPlayer>(activity)
        activity.setContentView(view)
        val listener = object : VideoControllerVod.EpisodeSelectListener {
            override fun onEpisodeSelected(position: Int) {
                selected += position
            }
        }
        controller = VideoControllerVod(activity, viewModel, view, listener) {}
        // Views are bound before the controller goes on the player view.
        controller.bindViews()
        view.setVideoController(controller)
        // Robolectric's MediaPlayer has no playback parameters, so setting the speed would fail
        view.setPlayerFactory(object : PlayerFactory<AndroidMediaPlayer>() {
            override fun createPlayer(context: Context) = object : AndroidMediaPlayer(context) {
                override fun setSpeed(speed: Float) {}
            }
        })
    }

    @After
    fun stop() = server.shutdown()

    private fun url(path: String) = server.url(path).toString()

    /** The addresses of [paths], each a minute of media to the test's media player. */
    private fun media(vararg paths: String) = paths.map(::url).onEach {
        // Robolectric's media player prepares only the sources registered here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @Test
    fun progressIsKeptPerUrlUntilCompletionThenTheNextEpisodePlays() {
        val (first, second) = media("/1.mp4", "/2.mp4")
        pages["/ep1"] = """{"url": "$first"}"""
        pages["/ep2"] = """{"url": "$second"}"""
        val progress = viewModel.progressStore.dao

        controller.loadEpisode(0, false)
        idleMainUntil { view.isPlaying }
        assertEquals("Show E1", controller.titleText.text.toString())
        // Plays 5 s.
        looper.idleFor(Duration.ofSeconds(5))
        // paused, the controller shows (and so reads) the position; playing again saves it
        view.pause()
        // Loading the same episode again resumes at the saved 5 000 ms.
        controller.loadEpisode(0, false)
        idleMainUntil { view.isPlaying }
        assertEquals(5_000L, progress.find(first)!!.progress)
        assertEquals(5_000L, view.currentPosition)

        // 5 s + 56 s runs past the 60 s of media. Completion deletes the saved progress and
        // selects episode index 1.
        looper.idleFor(Duration.ofSeconds(56))
        assertNull(progress.find(first))
        assertEquals(listOf(1), selected)
        idleMainUntil { controller.playUrl == second }
        // The record keeps the source flag and the next episode's index.
        db.query("SELECT pFlag, pIdx FROM vod_record", null).use {
            it.moveToFirst()
            assertEquals("vip 1", "${it.getString(0)} ${it.getInt(1)}")
        }
    }

    @Test
    fun parsePageRequestsAreBlockedPassedOrPlayed() {
        // "parse": 1 marks page1 to be opened through parse P, whose address is its prefix
        // followed by page1.
        pages["/ep1"] = """{"url": "page1", "parse": 1}"""
        val (stream) = media("/stream/42")
        controller.loadEpisode(0, false)
        idleMainUntil { controller.webView != null }
        val web = controller.webView!!
        assertEquals(url("/parse?url=page1"), shadowOf(web).lastLoadedUrl)

        val client = controller.webViewClient!!
        // Returns the intercepted body, or null when the request goes on to the network.
        fun answer(path: String) = client.shouldInterceptRequest(web, url(path))?.data?.readBytes()?.decodeToString()
        // Blocked by "/ad/", so the answer is an empty body.
        assertEquals("", answer("/ad/banner.js"))
        assertNull(answer("/player.js"))
        // Matches the parse rule, so it is answered empty and played instead.
        assertEquals("", answer("/stream/42"))
        // Once a stream is found, later requests are answered empty too.
        assertEquals("", answer("/player2.js"))
        idleMainUntil { view.isPlaying }
        assertEquals(stream, controller.playUrl)
    }
}
