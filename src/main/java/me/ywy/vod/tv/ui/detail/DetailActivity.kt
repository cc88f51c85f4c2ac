/*
 * Shows one video's detail screen on a TV and plays it in an embedded player. onCreate wires the
 * adapters and list listeners, then reads the id, name and site extras and calls loadDetail.
 * loadDetail fetches the detail through DetailViewModel, fills the text fields and hands the first
 * chosen series to switchSeries. Selection flows from series to episodes to page tab: switchSeries
 * loads the series' episodes and passes the play index to selectPlaySource, which picks the page
 * tab holding that index. The player controller gets the first chance at key events and back
 * presses, and lifecycle callbacks pause, resume and release the player view.
 */
package me.ywy.vod.tv.ui.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.base.ActionClickListener
import androidx.base.ActivityDetailBinding
import androidx.base.BindingInitializer
import androidx.base.DetailViewModel
import androidx.base.EmptyCallback
import androidx.base.LoadStateDelegate
import androidx.base.LoadingCallback
import androidx.base.Notice
import androidx.base.OptionClickListener
import androidx.base.PageAdapter
import androidx.base.PageBorderKeyListener
import androidx.base.PlaySourceAdapter
import androidx.base.PlaySourceBorderKeyListener
import androidx.base.PlayerBackPressAction
import androidx.base.PlayerGoBackAction
import androidx.base.RecommendAdapter
import androidx.base.SearchAdapter
import androidx.base.SearchItemClickListener
import androidx.base.SeriesAdapter
import androidx.base.SeriesBorderKeyListener
import androidx.base.SessionManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.u6e5u6e0u6df

import com.google.android.exoplayer2.source._u6dfu6e2u6e6u6e0u6e0
import com.google.android.exoplayer2.source.hls.playlist._u6e0u6e5u6e4u6e1
import com.google.android.exoplayer2.text.cea._u6e8u6e6u6e1
import com.owen.focus._u6e1u6e4u6e2
import com.owen.tvrecyclerview.widget.TvRecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.android._u6dfu6e6u6e2u6e5
import kotlinx.coroutines.launch

import me.ywy.vod.tv.player.controller.VideoControllerView
import me.ywy.vod.tv.player.controller.VideoControllerVod
import me.ywy.vod.tv.ui.splash.SplashStrings

import org.jsoup._u6e3u6e3u6e7u6e2
import org.jsoup.internal._u6dfu6dfu6e5u6e2u6e0
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivity : AppCompatActivity() {

    private val sessionManager: SessionManager by inject()

    private val binding: ActivityDetailBinding by lazy(BindingInitializer(this))

    private val viewModel: DetailViewModel by viewModel()

    /**
     * Two load-state layers: this one covers the whole screen, while contentStateView covers only
     * contentLayout, so a detail with no series can show the empty state in the content area and
     * still show its header fields.
     */
    private val rootStateView by LoadStateDelegate { binding.root }

    private val contentStateView by LoadStateDelegate { binding.contentLayout }

    /**
     * The adapters start empty and are filled later by loadDetail and switchSeries.
     */
    private val playSourceAdapter: PlaySourceAdapter by lazy { PlaySourceAdapter(this, emptyList()) }

    private val seriesAdapter: SeriesAdapter by lazy { SeriesAdapter(this, emptyList()) }

    private val pageAdapter: PageAdapter by lazy { PageAdapter(this) }

    private val recommendAdapter: RecommendAdapter by lazy { RecommendAdapter(this, mutableListOf()) }

    private val searchAdapter: SearchAdapter by lazy { SearchAdapter(this, mutableListOf(), SearchItemClickListener(this)) }

    /**
     * Built on first use, which happens at the latest in onCreate through setVideoController;
     * dispatchKeyEvent and onBackPressed also touch it. It is configured only after bindViews has
     * run and the VideoControllerView component has been added.
     */
    private val playerController: VideoControllerVod by lazy {
        val goBack = PlayerGoBackAction(this)
        val onBackPressed = PlayerBackPressAction(this)
        VideoControllerVod(
            this,
            viewModel,
            binding.playerView,
            goBack,
            onBackPressed
        ).apply {
            bindViews()
            addControlComponent(VideoControllerView(this@DetailActivity))
            canChangePosition = true
            enableInNormal = false
            gestureEnabled = true
        }
    }

    /**
     * Holds the latest recommendation search so that a new click can cancel the one still running.
     */
    private var searchJob: Job? = null

    init {
        if (_u6e0u6e5u6e4u6e1.`_ۧ۟ۢۧ`() >= 0) {
            val parseLong = u6e5u6e0u6df.`_ۣۣۨ`("qh").toLong()
            println(parseLong)
        }
    }

    companion object {
        // Encoded string table read by the string decoders.
        private val encodedStrings = shortArrayOf(1285, 1286, 1288, 1293, 1316, 1288, 1280, 1287, 1461, 1463, 1446, 1438, 1469,
            1459, 1462, 1439, 1459, 1467, 1468, 1530, 1531, 1438, 1457, 1469, 1471, 1533, 1465, 1467, 1468, 1461, 1464,
            1459, 1533, 1470, 1469, 1459, 1462, 1441, 1467, 1440, 1533, 1457, 1469, 1440, 1463, 1533, 1438, 1469, 1459,
            1462, 1409, 1463, 1440, 1444, 1467, 1457, 1463, 1513, 580, 583, 585, 588, 632, 580, 585, 593, 612, 577, 603,
            604, 315, 313, 296, 272, 307, 317, 312, 268, 304, 317, 293, 272, 309, 303, 296, 372, 373, 272, 319, 307,
            305, 371, 311, 309, 306, 315, 310, 317, 371, 304, 307, 317, 312, 303, 309, 302, 371, 319, 307, 302, 313,
            371, 272, 307, 317, 312, 271, 313, 302, 298, 309, 319, 313, 359, 1207, 1210, 1611, 1604, 1608, 1600, 882,
            872, 885, 868, 534, 575, 549, 583, 532, 575, 570, 577, 571, 526, 590, 527, 533, 559, 539, 526, 571, 538,
            569, 513, 557, 560, 539, 514, 557, 526, 578, 514, 557, 559, 550, 513, 532, 564, 590, 577, 530, 548, 582,
            543, 532, 560, 540, 513, 557, 564, 590, 577, 530, 548, 590, 537, 534, 559, 550, 513, 532, 538, 561, 580,
            571, 581, 582, 543, 532, 580, 549, 539, 532, 542, 590, 515, 530, 559, 570, 527, 570, 547, 561, 580, 557,
            528, 586, 586)
    }

    /**
     * The controller sees each non-null event first; when it returns true the event is consumed
     * and the activity's normal dispatch is skipped, otherwise super handles it.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = (event != null && playerController.handleKeyEvent(event)) || super.dispatchKeyEvent(event)

    /**
     * Clears the series, episode and page state before fetching, so that a previous detail's lists
     * do not stay visible under the loading state. The root view shows loading until the fetch
     * ends, then shows either the empty state or success.
     */
    fun loadDetail(id: String, vodSite: String, initSearch: Boolean) {
        viewModel.initParams(vodSite)
        playSourceAdapter.setItems(emptyList())
        seriesAdapter.setItems(emptyList())
        pageAdapter.setCount(0)
        rootStateView.showCallback(LoadingCallback::class.java)
        lifecycleScope.launch {
            // fetchDetail suspends, and detail and seriesNames are read only after it returns, so
            // they reflect this id.
            viewModel.fetchDetail(id)
            val detail = viewModel.detail
            val seriesList = viewModel.seriesNames
            if (detail == null) {
                rootStateView.showCallback(EmptyCallback::class.java)
            } else {
                binding.setName(detail.info.name)
                binding.setTypeName(detail.info.type.name)
                binding.setYear(detail.info.year)
                binding.setArea(detail.info.area)
                binding.setDirector(detail.info.director)
                binding.setActor(detail.info.actor)
                binding.setRemarks(detail.remarks)
                binding.setContent(detail.content)
                binding.setSiteName(detail.siteName)
                if (seriesList.isEmpty()) {
                    contentStateView.showCallback(EmptyCallback::class.java)
                } else {
                    contentStateView.showSuccess()
                    // Focus moves to the action button before the series items are set and a
                    // series is switched.
                    binding.actionButton.requestFocus()
                    seriesAdapter.setItems(seriesList)
                    // indexOf returns -1 when sourceKey is not in the list; switchSeries only
                    // acts when the adapter accepts the position.
                    val idx = viewModel.seriesNames.indexOf(viewModel.sourceKey)
                    switchSeries(idx, true)
                }
                rootStateView.showSuccess()
                // Only the intent-driven call passes true. Each such call launches two new
                // collectors in lifecycleScope, and they run for as long as that scope lives.
                if (initSearch) {
                    lifecycleScope.launch { viewModel.recommends.collect { recommendAdapter.setItems(it) } }
                    // Every new playing value scrolls the episode list to that index.
                    lifecycleScope.launch { viewModel.playing.collect { binding.playSourceList.scrollToPosition(it) } }
                }
            }
        }
    }

    /**
     * Order matters: selectSeries must run before episodes and playIndex are read, and the page
     * count is set before the sources so the page tab for playIndex exists when selectPlaySource
     * runs.
     */
    fun switchSeries(position: Int, playAuto: Boolean) {
        // When the adapter rejects the position, nothing else changes: the episodes, page count
        // and player stay as they were.
        if (seriesAdapter.handleSelection(position)) {
            // Position indexes seriesNames directly; for example, position 2 selects
            // seriesNames[2], and selectSeries then decides episodes and playIndex.
            val seriesName = viewModel.seriesNames[position]
            viewModel.selectSeries(seriesName)
            pageAdapter.setCount(viewModel.episodes.size)
            playSourceAdapter.setItems(viewModel.episodes)
            selectPlaySource(viewModel.playIndex)
            // Only loadDetail passes true, so the first series starts playing on its own, while
            // series picked from the list change the episodes without loading one.
            if (playAuto) playerController.loadEpisode(viewModel.playIndex, false)
            // The scrolls are posted so that they run after the new items have been handed to the
            // lists.
            binding.seriesList.post { binding.seriesList.scrollToPosition(position) }
            binding.playSourceList.post { binding.playSourceList.scrollToPosition(viewModel.playIndex) }
        }
    }

    /**
     * Maps an episode index to its page with integer division, which throws when pageSize is 0. If
     * pageSize were 20, index 45 would give page 2. The page list scrolls only when the page
     * adapter accepts that page.
     */
    fun selectPlaySource(playIdx: Int) {
        if (playSourceAdapter.handleSelection(playIdx)) {
            val page = playIdx / pageAdapter.pageSize
            if (pageAdapter.selectPage(page)) {
                binding.pageList.scrollToPosition(page)
            }
        }
    }

    override fun onBackPressed() {
        // The controller handles back first; the activity's own back handling runs only when the
        // controller returns false.
        if (!playerController.onBackPressed()) {
            super.onBackPressed()
            if (_u6e3u6e3u6e7u6e2.`_۟ۥۥۨۨ`() <= 0) {
                val parseLong = _u6dfu6e2u6e6u6e0u6e0.`_۟ۢ۠ۧۢ`("VdWAtarnR2MK5262d0").toLong()
                println(parseLong)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session check runs in its own coroutine, alongside the rest of onCreate.
        lifecycleScope.launch { sessionManager.check(this@DetailActivity) }
        binding.apply {
            playSourceList.adapter = playSourceAdapter
            seriesList.adapter = seriesAdapter
            pageList.adapter = pageAdapter
            recommendList.adapter = recommendAdapter
            searchList.adapter = searchAdapter
            // Each list gets a listener for key events at its border, which is separate from the
            // item callbacks below.
            seriesList.setOnInBorderKeyEventListener(SeriesBorderKeyListener(this))
            seriesList.setOnItemListener(object : TvRecyclerView.OnItemListener {
                // Once onItemSelected has run for this list, onItemClick no longer switches series, so
                // the two callbacks do not both trigger a switch.
                private var selected = false
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {}
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    selected = true
                    switchSeries(position, false)
                }
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                    if (!selected) switchSeries(position, false)
                }
            })
            pageList.setOnInBorderKeyEventListener(PageBorderKeyListener(this))
            // Picking a page scrolls the episode list to the first episode of that page; with
            // pageSize 20, page 3 scrolls to index 60.
            pageList.setOnItemListener(object : TvRecyclerView.OnItemListener {
                private var selected = false
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {}
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    selected = true
                    // The scroll happens only when selectPage accepts the position.
                    if (pageAdapter.selectPage(position)) playSourceList.scrollToPosition(position * pageAdapter.pageSize)
                }
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                    if (!selected) if (pageAdapter.selectPage(position)) playSourceList.scrollToPosition(position * pageAdapter.pageSize)
                }
            })
            playSourceList.setOnInBorderKeyEventListener(PlaySourceBorderKeyListener(this))
            // Episode list: focusing an item only moves the selection and the page tab, while a
            // click also loads that episode.
            playSourceList.setOnItemListener(object : TvRecyclerView.OnItemListener {
                private var selected = false
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {}
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    selected = true
                    selectPlaySource(position)
                }
                // Selection is skipped after onItemSelected has run, but the episode always loads with
                // true here.
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                    if (!selected) selectPlaySource(position)
                    playerController.loadEpisode(position, true)
                }
            })
            actionButton.setOnClickListener(ActionClickListener(this))
            optionButton.setOnClickListener(OptionClickListener)
            // A click on a recommendation runs a search for that item and shows its results in the
            // search list.
            recommendList.setOnItemListener(object : TvRecyclerView.OnItemListener {
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {}
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {}
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                    // The old results are cleared and the list refreshed before the new search
                    // starts, so stale results are not shown while it runs.
                    searchAdapter.items.clear()
                    searchAdapter.notifyDataSetChanged()
                    // Cancelling the previous job means an earlier, slower search can no longer
                    // add its results after this one.
                    searchJob?.cancel()
                    // The search term is the recommendation at the clicked position, read when the
                    // click happens.
                    searchJob = lifecycleScope.launch { searchAdapter.add(viewModel.search(recommendAdapter.items[position])) }
                }
            })
        }
        // Attaching the controller here builds the lazy playerController.
        binding.playerView.setVideoController(playerController)
        // Ties the player view to the activity lifecycle: it pauses and resumes with the activity
        // and is released on destroy.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                binding.playerView.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                binding.playerView.resume()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding.playerView.release()
            }
        })
        // Detail loading starts only when the launching intent carries extras; without them the
        // screen keeps its initial state.
        if (intent?.extras != null) {
            val extras = intent?.extras
            if (extras != null) {
                // The extra keys are kept encoded in the string table.
                val idXorKey = _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06df\u06e7\u06e4")
                // extras.get returns null for a missing key, which reaches loadDetail as the text
                // "null".
                val videoId = extras.get(_u6dfu6dfu6e5u6e2u6e0.`_۟ۢۦۣۢ`(encodedStrings,
                    0x1ab23f xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e2\u06df\u06e0"),
                    0x1aabdc xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e0\u06e8\u06e6"), idXorKey xor 0x1aa322))?.toString() ?: "null"
                // The name extra is read with the same decoding pattern as the id key; the value
                // is not used afterwards in this file.
                val nameXorKey = _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e4\u06e4\u06e8")
                val name = extras.get(_u6dfu6e6u6e2u6e5.`_ۡۨۧۧ`(encodedStrings,
                    0x1ac67b xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e7\u06e7\u06e5"),
                    0x1aba45 xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e4\u06e3\u06e0"), nameXorKey xor 0x1abc4d))?.toString() ?: "null"
                // The site extra becomes vodSite, which loadDetail passes to viewModel.initParams
                // before fetching.
                val siteXorKey = _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e4\u06e4\u06e4")
                val vodSite = extras.get(_u6e8u6e6u6e1.`_۟ۢۢ۟`(encodedStrings,
                    0x1ac145 xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e6\u06e3\u06e4"),
                    0x1aba67 xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e4\u06e4\u06e3"), siteXorKey xor 0x1ab965))?.toString() ?: "null"
                // Passes true, so the recommendation and playing collectors are started for this
                // screen.
                loadDetail(videoId, vodSite, true)
            }
        }
    }

    /**
     * Shows a notice each time the activity resumes, with text decoded from encodedStrings. The
     * player itself is resumed separately by the lifecycle observer registered in onCreate.
     */
    override fun onResume() {
        super.onResume()
        val noticeXorKey = _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e3\u06e3\u06e4")
        Notice.show(this,
            SplashStrings.decode(encodedStrings, 0xdb6f xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06df\u06e8"),
                0x1ac59d xor _u6e1u6e4u6e2.`_۟۠ۦۧۧ`("\u06e7\u06e5\u06e7"), noticeXorKey xor 0x1ab4f3))
    }

}
