/*
 * Runs the overlay controls for a video detail screen and turns each episode into something the
 * player can play. loadEpisode asks the view model's repository for the episode. A direct URL goes
 * straight to the player. A URL that needs parsing is loaded as a page in a hidden browser, either
 * a system WebView or an XWalkView. That browser's request interceptors catch the first request
 * that matches the ad filter or a video pattern and post it to lifeHandler. Progress is reported
 * as messages 1000 to 1004 to handlerCallback, which drives the status views. The key, panel and
 * interception paths share panelState, isStopped and urlMatchCache. bindViews must run before any
 * lateinit view other than the two bound in initView is touched.
 */
package me.ywy.vod.tv.player.controller

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.base.AdFilter
import androidx.base.AnimEndListener
import androidx.base.AnimUpdateListener
import androidx.base.AppConfig
import androidx.base.ChromeClient
import androidx.base.DetailViewModel
import androidx.base.EpisodeSelectHandler
import androidx.base.HideRunnable
import androidx.base.NextClickListener
import androidx.base.NextFocusListener
import androidx.base.ParseAdapter
import androidx.base.PrevClickListener
import androidx.base.PrevFocusListener
import androidx.base.ProgressEntity
import androidx.base.ScrollRunnable
import androidx.base.WebLoadTask
import androidx.base.XWalkHolder
import androidx.base.XWalkInitListener
import androidx.base.XWalkLoadTask
import androidx.base.XWalkReadyCallback
import androidx.base.XWalkUiClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.rfys.tv.R

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils
import me.ywy.vod.tv.player.VideoPlayerView

import org.xwalk.core.XWalkInitializer
import org.xwalk.core.XWalkResourceClient
import org.xwalk.core.XWalkView
import org.xwalk.core.XWalkWebResourceRequest
import org.xwalk.core.XWalkWebResourceResponse

import xyz.doikki.videoplayer.player.ProgressManager
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * episodeSelectListener is told when playback moves on to the next episode by itself. onFullChange
 * gets true only for PLAYER_FULL_SCREEN and false for every other player state.
 */
class VideoControllerVod(
    context: Context,
    val viewModel: DetailViewModel,
    videoView: VideoPlayerView<*>,
    val episodeSelectListener: EpisodeSelectListener,
    val onFullChange: (Boolean) -> Unit,
) : VideoController(context, videoView) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Adds no members. The controller calls its onEpisodeSelected only when an episode finishes
     * and a next one exists.
     */
    interface EpisodeSelectListener : EpisodeSelectHandler {
    }

    /**
     * Lazy, so viewModel.parses() is first read when bindViews attaches the adapter to
     * episodeList.
     */
    private val parseAdapter by lazy { ParseAdapter(context, viewModel.parses()) }

    // Views
    lateinit var bufferingProgress: ProgressBar
    lateinit var stateImage: ImageView
    /**
     * bufferingProgress and stateImage are bound in initView. Every view from here down is bound
     * only in bindViews.
     */
    lateinit var timeLayout: LinearLayout
    lateinit var titleText: TextView
    lateinit var timeText: TextView
    lateinit var subtitleText: TextView
    lateinit var webContainer: FrameLayout
    lateinit var loadingBar: ProgressBar
    lateinit var statusIcon: ImageView
    lateinit var statusText: TextView
    lateinit var episodePanel: LinearLayout
    lateinit var prevButton: TextView
    lateinit var nextButton: TextView
    lateinit var listPanel: LinearLayout
    lateinit var episodeList: TvRecyclerView

    // State
    var playJob: Job? = null
    /**
     * 0 means the panel is hidden. showPanel sets 1 while the panel slides in, and keys and back
     * are swallowed in that state. 2 is treated as open: keys go to the panel and back hides it.
     */
    var panelState = 0

    /**
     * True only when the base URL comes from the parse list. showPanel then shows that list and
     * uses the taller 230 mm panel instead of 170 mm.
     */
    var wideLayout = false
    /**
     * Only one browser pair is created, by createWebView. All four fields stay null until the
     * first initWebView and are nulled again in the onDestroy observer.
     */
    var xWalkView: MyXWalkView? = null
    var xWalkClient: MyXWalkResourceClient? = null
    var webView: MyWebView? = null
    var webViewClient: MyWebViewClient? = null
    /**
     * Posted on lifeHandler. resetHideTimer delays it 5000 ms, while back and auto-advance post it
     * at once to close the panel.
     */
    val hideRunnable = HideRunnable(this)

    /**
     * Maps the lifeHandler message codes to the status views.
     */
    override var handlerCallback: ((Message) -> Unit)? = { msg ->
        when (msg.what) {
            // Sent when loadEpisode starts fetching: spinner and text, no icon.
            1000 -> {
                statusIcon.visibility = View.GONE
                loadingBar.visibility = View.VISIBLE
                statusText.visibility = View.VISIBLE
                statusText.text = resources.getString(R.string.str012d)
            }
            // Sent when the fetch returns null: icon and text, no spinner.
            1001 -> {
                statusIcon.visibility = View.VISIBLE
                loadingBar.visibility = View.GONE
                statusText.visibility = View.VISIBLE
                statusText.text = resources.getString(R.string.str012e)
            }
            // Sent by initWebView each time a page load starts.
            1002 -> {
                statusIcon.visibility = View.GONE
                loadingBar.visibility = View.VISIBLE
                statusText.visibility = View.VISIBLE
                statusText.text = resources.getString(R.string.str012b)
            }
            // Fires 30 s after initWebView unless 1004 removes it first. It stops the browsers and
            // leaves the icon showing.
            1003 -> {
                stopWebViews()
                statusIcon.visibility = View.VISIBLE
                loadingBar.visibility = View.GONE
                statusText.visibility = View.VISIBLE
                statusText.text = resources.getString(R.string.str012c)
            }
            // Sent when a playable URL is found or an episode plays directly. It stops the
            // browsers, cancels the pending 1003 timeout and hides every status view.
            1004 -> {
                stopWebViews()
                lifeHandler.removeMessages(1003)
                statusIcon.visibility = View.GONE
                loadingBar.visibility = View.GONE
                statusText.visibility = View.GONE
            }
        }
    }
    /**
     * The browser loads baseUrl + pageUrl. For example, baseUrl "A" and pageUrl "B" give "AB".
     * When baseUrl is empty, the episode page itself is loaded.
     */
    var pageUrl = ""
    var userAgent = ""
    var baseUrl = ""
    /**
     * True once a URL has been caught or stopWebViews ran. Only reloadWebView sets it back to
     * false.
     */
    var isStopped = false
    /**
     * Each URL is checked against blockRules only the first time it is seen. Entries are kept for
     * the controller's lifetime.
     */
    val urlMatchCache = HashMap<String, Boolean>()

    // ---- Key event interception inside full-screen ----

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        // Outside full screen, false lets the key go elsewhere.
        if (!mControlWrapper.isFullScreen()) return false
        // With the panel open, focus is forced into it and the key is dispatched normally. While
        // it animates, every key is swallowed. When it is hidden, only a DPAD_DOWN key-down opens
        // it and all other keys go to the base class.
        return when (panelState) {
            2 -> {
                if (!episodePanel.hasFocus()) episodePanel.requestFocus()
                // The open panel handles the key through normal dispatch.
                dispatchKeyEvent(event)
            }
            1 -> true
            else -> {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    showPanel(); true
                } else super.handleKeyEvent(event)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout00bb
    }

    /**
     * Binds only the two indicators that onPlayStateChanged switches.
     */
    override fun initView() {
        super.initView()
        bufferingProgress = findViewById(R.id.id0127)
        stateImage = findViewById(R.id.id00cf)
    }

    fun bindViews() {
        webContainer = findViewById(R.id.id026e)
        // The page has to run but not be seen, so the container is 1x1 px. In debug mode it is
        // 800x400 so the page can be watched.
        webContainer.layoutParams = webContainer.layoutParams.apply {
            width = if (AppConfig.debugMode) 800 else 1
            height = if (AppConfig.debugMode) 400 else 1
        }
        loadingBar = findViewById(R.id.id0180)
        statusIcon = findViewById(R.id.id017c)
        statusText = findViewById(R.id.id017d)
        timeLayout = findViewById(R.id.id0184)
        subtitleText = findViewById(R.id.id023e)
        titleText = findViewById(R.id.id0262)
        timeText = findViewById(R.id.id0265)
        episodePanel = findViewById(R.id.id0061)
        prevButton = findViewById(R.id.id018a)
        nextButton = findViewById(R.id.id018b)
        listPanel = findViewById(R.id.id017f)
        episodeList = findViewById(R.id.id017e)
        // When the owner is destroyed, both browsers are stopped, cleared and destroyed, and the
        // fields are nulled. A later initWebView would then create a new one.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                xWalkView?.apply { stopLoading(); clearCache(true); removeAllViews(); onDestroy() }
                xWalkView = null
                webView?.apply { stopLoading(); clearCache(true); removeAllViews(); destroy() }
                webView = null
            }
        })
        // Mirrors every notice from the view model into subtitleText for as long as the lifecycle
        // scope lives.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.notice.flow.collect { text ->
                subtitleText.text = text
            }
        }
        episodeList.adapter = parseAdapter
        episodeList.setOnItemListener(object : TvRecyclerView.OnItemListener {
            override fun onItemPreSelected(
                parent: TvRecyclerView?,
                itemView: View?,
                position: Int
            ) {
            }

            override fun onItemSelected(
                parent: TvRecyclerView?,
                itemView: View?,
                position: Int
            ) {
                // Selecting or scrolling in the list pushes the auto-hide back another 5 s.
                resetHideTimer()
            }

            override fun onItemClick(
                parent: TvRecyclerView?,
                itemView: View?,
                position: Int
            ) {
                // The chosen index is stored in AppConfig so it is reused by later parsed
                // episodes. initWebView then reloads the same pageUrl and userAgent under the new
                // base.
                AppConfig.parseIndex = position
                baseUrl = viewModel.parses().get(position).url
                initWebView()
                parseAdapter.setSelectedIndex(position)
            }
        })
        episodeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                resetHideTimer()
            }
        })
        // A saved index past the end of the list is reset
        if (viewModel.parses().size <= AppConfig.parseIndex) {
            AppConfig.parseIndex = 0
        }
        // Runs after the range check, so the highlighted entry always exists when the list isn't
        // empty.
        parseAdapter.setSelectedIndex(AppConfig.parseIndex)
        prevButton.setOnFocusChangeListener(PrevFocusListener(this))
        prevButton.setOnClickListener(PrevClickListener(this))
        nextButton.setOnFocusChangeListener(NextFocusListener(this))
        nextButton.setOnClickListener(NextClickListener(this))
        // A single tap opens the panel. A double tap is not consumed.
        screenTapListener = object : ScreenTapListener {
            override fun onSingleTap(): Boolean {
                showPanel()
                return true
            }

            override fun onDoubleTap(): Boolean {
                return false
            }
        }
        // Progress is stored per URL in progressStore. A null URL or a missing row gives 0, so
        // playback starts from the beginning.
        videoView.setProgressManager(object : ProgressManager() {
            override fun getSavedProgress(url: String?): Long {
                return url?.let {
                    viewModel.progressStore.dao.find(it)?.progress
                } ?: 0L
            }

            // Works as an upsert: an existing row gets the new progress and time, otherwise a new
            // row is inserted stamped with the current time.
            override fun saveProgress(
                url: String?,
                progress: Long
            ) {
                url?.let {
                    viewModel.progressStore.let {
                        val data = it.dao.find(url)
                        if (data == null) {
                            it.dao.insert(
                                ProgressEntity(
                                    url,
                                    progress,
                                    System.currentTimeMillis()
                                )
                            )
                        } else {
                            data.progress = progress
                            data.time = System.currentTimeMillis()
                            it.dao.update(data)
                        }
                    }
                }
            }
        })
        // Passes resetHideTimer as the callback for the controls inside episodePanel.
        bindControls(episodePanel) { resetHideTimer() }
    }

    /**
     * Builds exactly one browser into webContainer, so bindViews must have run. true builds a
     * system WebView with MyWebViewClient, false an XWalkView with MyXWalkResourceClient. Both get
     * the same access, JavaScript, no-cache and userAgent settings.
     */
    fun createWebView(useSystem: Boolean) {
        if (useSystem) {
            val view = MyWebView(context)
            webView = view
            // Setup WebView
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.apply {
                // The browser never takes focus, so D-pad keys stay with the player controls.
                // MyWebView also refuses every key in dispatchKeyEvent.
                isFocusable = false
                isFocusableInTouchMode = false
                clearFocus()
                // This goes through MyWebView.setOverScrollMode, which re-runs AutoSize density
                // conversion when the context is an Activity.
                overScrollMode = View.OVER_SCROLL_ALWAYS
                webContainer.addView(view, layoutParams)
                settings.apply {
                    setNeedInitialFocus(false)
                    setAllowContentAccess(true)
                    setAllowFileAccess(true)
                    setAllowUniversalAccessFromFileURLs(true)
                    setAllowFileAccessFromFileURLs(true)
                    setDatabaseEnabled(true)
                    setDomStorageEnabled(true)
                    javaScriptEnabled = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // Lets the page's media start without a user gesture, so its player can
                        // begin requesting the video.
                        mediaPlaybackRequiresUserGesture = false
                    }
                    // Images are skipped unless in debug mode, where the page is visible.
                    setBlockNetworkImage(!AppConfig.debugMode)
                    setUseWideViewPort(true)
                    domStorageEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    setSupportMultipleWindows(false)
                    setLoadWithOverviewMode(true)
                    setBuiltInZoomControls(true)
                    setSupportZoom(false)
                    if (Build.VERSION.SDK_INT >= 21) {
                        mixedContentMode =
                            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    // Combined with clearCache in reloadWebView, every reload fetches the page
                    // fresh.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    defaultTextEncodingName = "utf-8"
                    setUserAgentString(settings.userAgentString)
                    setUserAgentString(this@VideoControllerVod.userAgent)
                }
            }
            view.setWebChromeClient(ChromeClient())
            webViewClient = MyWebViewClient()
            view.setWebViewClient(webViewClient!!)
            // -0x1000000 is 0xFF000000, opaque black.
            view.setBackgroundColor(-0x1000000)
            return
        }
        val view = MyXWalkView(context)
        xWalkView = view
        // Setup XWalkView
        view.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            clearFocus()
            // As with the WebView, this triggers MyXWalkView.setOverScrollMode and its AutoSize
            // density call.
            overScrollMode = View.OVER_SCROLL_ALWAYS
            webContainer.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
        view.settings.apply {
            setAllowContentAccess(true)
            setAllowFileAccess(true)
            setAllowUniversalAccessFromFileURLs(true)
            setAllowFileAccessFromFileURLs(true)
            setDatabaseEnabled(true)
            setDomStorageEnabled(true)
            javaScriptEnabled = true
            setBlockNetworkImage(!AppConfig.debugMode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mediaPlaybackRequiresUserGesture = false
            }
            setUseWideViewPort(true)
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(false)
            setLoadWithOverviewMode(true)
            setBuiltInZoomControls(true)
            setSupportZoom(false)
            // no cache
            cacheMode = 2
            setUserAgentString(userAgent)
        }
        view.setBackgroundColor(-0x1000000)
        view.setUIClient(XWalkUiClient(view))
        // Kept in a field alongside the view. Every request the page makes passes through its
        // shouldInterceptLoadRequest.
        xWalkClient = MyXWalkResourceClient(view)
        view.setResourceClient(xWalkClient!!)
        return
    }

    /**
     * Removing 1003 before re-sending keeps exactly one 30 s timeout pending. For example, a parse
     * click 10 s in restarts the full 30 s window.
     */
    fun initWebView() {
        lifeHandler.sendEmptyMessage(1002)
        lifeHandler.removeMessages(1003)
        lifeHandler.sendEmptyMessageDelayed(1003, 30000L)
        // A browser is created once per controller. Later calls only reload it with the current
        // baseUrl, pageUrl and userAgent.
        if (webView != null || xWalkView != null) {
            reloadWebView()
            return
        }
        if (AppConfig.useXWalk) {
            val ctx = context
            val readyCallback = XWalkReadyCallback(this)
            // XWalk is used only when all five runtime files exist under the app's
            // extracted_xwalkcore directory. One missing file falls back to the system WebView,
            // which later calls then reuse.
            val files = arrayOf("classes.dex", "icudtl.dat", "libxwalkcore.so", "xwalk.pak", "xwalk_100_percent.pak")
            val absolutePath = ctx.getDir("extracted_xwalkcore", 0).absolutePath
            var allFound = true
            for (element in files) {
                if (!File("$absolutePath/$element").exists()) {
                    allFound = false
                    break
                }
            }
            if (!allFound) {
                Toast.makeText(
                    context,
                    "XWalkView运行组件未下载，已替换为系统自带WebView",
                    Toast.LENGTH_SHORT
                ).show()
                createWebView(true)
                reloadWebView()
                return
            }
            // The initializer is shared through XWalkHolder. When the runtime isn't ready yet,
            // initAsync is started and readyCallback, wrapped in the listener, gets the outcome.
            if (XWalkHolder.initializer == null) {
                XWalkHolder.initializer = XWalkInitializer(XWalkInitListener(readyCallback), ctx)
            }
            val initializer = XWalkHolder.initializer!!
            if (initializer.isXWalkReady()) {
                createWebView(false)
                reloadWebView()
            } else {
                initializer.initAsync()
            }
        } else {
            createWebView(true)
            reloadWebView()
        }
    }

    fun stopWebViews() {
        // Set first, so requests still arriving are answered with an empty body while the browsers
        // move to about:blank.
        isStopped = true
        xWalkView?.apply { stopLoading(); clearCache(true); loadUrl("about:blank") }
        webView?.apply { stopLoading(); clearCache(true); loadUrl("about:blank") }
    }

    fun matchesFilter(url: String): Boolean {
        // Only the URL is lowercased and each rule is matched as given. A URL ending "/AD.js"
        // matches the rule "ad.js" but not the rule "AD".
        val lower = url.lowercase(Locale.ROOT)
        return (viewModel.blockRules.value).any { lower.contains(it) }
    }

    override fun onBackPressed(): Boolean {
        // With the panel open, back cancels the delayed hide and hides it now. While it animates,
        // back is swallowed. Otherwise back leaves full screen first and only then falls through
        // to the base class.
        return when (panelState) {
            2 -> {
                lifeHandler.removeCallbacks(hideRunnable)
                lifeHandler.post(hideRunnable)
                true
            }
            1 -> true
            else -> {
                if (mControlWrapper.isFullScreen()) {
                    mControlWrapper.stopFullScreen()
                    true
                } else super.onBackPressed()
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_IDLE -> {
                stateImage.visibility = View.GONE
                bufferingProgress.visibility = View.GONE
            }
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                bufferingProgress.visibility = View.VISIBLE
                stateImage.visibility = View.GONE
            }
            VideoView.STATE_PREPARED, VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_BUFFERED -> {
                stateImage.visibility = View.GONE
                bufferingProgress.visibility = View.GONE
            }
            // The finished episode's saved progress is deleted, so it restarts from the beginning
            // next time. For example, with 10 episodes and playIndex 9, next is 10 ≥ 10 and
            // becomes -1, so playback stops there.
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                stateImage.visibility = View.GONE
                bufferingProgress.visibility = View.GONE
                viewModel.progressStore.dao.delete(playUrl)
                var next = viewModel.playIndex + 1
                if (next >= viewModel.episodes.size) {
                    next = -1
                } else {
                    viewModel.playIndex = next
                }
                if (next != -1) {
                    // The listener is told first. The next episode then loads without forcing full
                    // screen, and an open panel is closed.
                    episodeSelectListener.onEpisodeSelected(next)
                    loadEpisode(next, false)
                    if (panelState == 2) {
                        lifeHandler.removeCallbacks(hideRunnable)
                        lifeHandler.post(hideRunnable)
                    }
                }
            }
            VideoView.STATE_ERROR -> {
                stateImage.visibility = View.VISIBLE
                bufferingProgress.visibility = View.GONE
            }
        }
        // The "position/duration" text is filled in only when the layout becomes visible, so it
        // stays frozen while paused. Playing, error or completion hide it again.
        if (playState == VideoView.STATE_PAUSED) {
            if (timeLayout.visibility == View.GONE) {
                timeText.text =
                    "${PlayerUtils.stringForTime(mControlWrapper.getCurrentPosition().toInt())}/${PlayerUtils.stringForTime(mControlWrapper.getDuration().toInt())}"
                timeLayout.visibility = View.VISIBLE
            }
        }
        if (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_ERROR || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            if (timeLayout.visibility == View.VISIBLE) {
                timeLayout.visibility = View.GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            onFullChange(true)
        } else {
            onFullChange(false)
        }
    }

    override fun onVisibilityChanged(
        isVisible: Boolean,
        anim: Animation?
    ) {
    }

    // ---- Playback ----

    fun reloadWebView() {
        // Whichever browser exists gets the current userAgent, a stop and a cache clear, then
        // loads baseUrl + pageUrl. isStopped is reset afterwards so the interceptors look for a
        // video on the new page.
        if (xWalkView != null) {
            val xWalk = xWalkView
            xWalk!!.settings.setUserAgentString(userAgent)
            xWalk.stopLoading()
            xWalk.clearCache(true)
            xWalkView!!.loadUrl(baseUrl + pageUrl)
        }
        if (webView != null) {
            val web = webView
            web!!.settings.setUserAgentString(userAgent)
            web.stopLoading()
            web.clearCache(true)
            webView!!.loadUrl(baseUrl + pageUrl)
        }
        isStopped = false
    }

    // ---- Navigation ----

    fun loadEpisode(position: Int, fullScreen: Boolean) {
        // Cancels the previous fetch so a slow earlier episode can't set playUrl after a newer
        // choice.
        playJob?.cancel()
        playJob = null
        if (fullScreen) videoView.startFullScreen()
        // The index and history are saved before the fetch, so they reflect the choice even when
        // the fetch returns null.
        viewModel.playIndex = position
        viewModel.saveHistory()
        playJob = lifecycleOwner.lifecycleScope.launch {
            lifeHandler.sendEmptyMessage(1000)
            val episode = viewModel.episodes[position]
            val sourceParse = viewModel.repository.fetchEpisode(
                viewModel.site,
                viewModel.sourceKey,
                episode,
                viewModel.parseRules.value
            )

            if (sourceParse == null) {
                lifeHandler.sendEmptyMessage(1001)
                return@launch
            }
            titleText.text = "${viewModel.detail?.info?.name} ${sourceParse.name}"
            if (!sourceParse.needParse) {
                // 1004 also stops any browser still loading the previous episode's page.
                lifeHandler.sendEmptyMessage(1004)
                wideLayout = false
                playUrl = sourceParse.url
                headers = sourceParse.headers
                restartPlayback()
                return@launch
            }
            // Clears and releases the current video so it doesn't keep playing while the page is
            // being sniffed.
            playUrl = ""
            videoView.release()
            // A non-blank parseUrl from the source always wins. Otherwise a flag listed in
            // parseFlags plus a non-empty parse list uses the entry at AppConfig.parseIndex and
            // turns on wideLayout. Every other case leaves the base empty and loads pageUrl as is.
            val newBaseUrl = if (sourceParse.parseUrl.isBlank()) {
                if ((viewModel.parseFlags.value).contains(sourceParse.flag)) {
                    if (viewModel.parses().isNotEmpty()) {
                        wideLayout = true
                        viewModel.parses()[AppConfig.parseIndex].url
                    } else {
                        wideLayout = false
                        ""
                    }
                } else {
                    wideLayout = false
                    ""
                }
            } else {
                wideLayout = false
                sourceParse.parseUrl
            }
            baseUrl = newBaseUrl
            pageUrl = sourceParse.url
            // A blank userAgent from the source falls back to the fixed mobile Chrome string.
            userAgent =
                if (sourceParse.userAgent.isBlank()) "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.114 Mobile Safari/537.36" else sourceParse.userAgent
            // Shows 1002, arms the 30 s timeout and loads the page. The result then comes back
            // through the interceptors.
            initWebView()
        }
    }

    // ---- Panel ----

    fun resetHideTimer() {
        // Each call cancels the pending hide and schedules a new one, so the panel hides 5 s after
        // the last interaction.
        lifeHandler.removeCallbacks(hideRunnable)
        lifeHandler.postDelayed(hideRunnable, 5000)
    }

    fun showPanel() {
        // Opens only from the hidden state, so repeated taps or DPAD_DOWN during the slide do
        // nothing.
        if (panelState > 0) return
        val totalH: Int
        if (wideLayout) {
            listPanel.visibility = View.VISIBLE
            // The parse list is scrolled 200 ms later, after it has been laid out.
            episodeList.postDelayed(ScrollRunnable(this), 200)
            totalH = AutoSizeUtils.mm2px(context, 230f)
        } else {
            listPanel.visibility = View.GONE
            totalH = AutoSizeUtils.mm2px(context, 170f)
        }
        val lp = episodePanel.layoutParams as FrameLayout.LayoutParams
        lp.height = totalH
        // A bottom margin of -totalH puts the panel just below the screen edge. The animator runs
        // from -totalH to 0 over 400 ms and hands each value and the end event to its listeners.
        // For example, 170 mm goes to whatever AutoSizeUtils.mm2px gives for this screen.
        lp.bottomMargin = -totalH
        episodePanel.layoutParams = lp
        episodePanel.visibility = View.VISIBLE
        episodePanel.requestFocus()
        // Set before the animation starts, so keys and back are swallowed until the state changes
        // again.
        panelState = 1
        ValueAnimator.ofInt(-totalH, 0).apply {
            duration = 400
            addUpdateListener(AnimUpdateListener(this@VideoControllerVod))
            addListener(AnimEndListener(this@VideoControllerVod))
            start()
        }
    }

    /**
     * Watches every request from the system WebView's page.
     */
    inner class MyWebViewClient : WebViewClient() {
        // The page's requests come in on several threads: one at a time, so the video starts once.
        @Synchronized
        override fun shouldInterceptRequest(
            view: WebView,
            url: String
        ): WebResourceResponse? {
            // Favicon requests get an empty image response and never reach the network.
            if (url.endsWith("/favicon.ico")) {
                val dataResponse = WebResourceResponse(
                    "image/png",
                    null,
                    null
                )
                return dataResponse
            }
            ("shouldInterceptRequest url:$url")
            val blocked: Boolean
            // Looks up the per-URL block result, computing and storing it on first sight.
            if (!urlMatchCache.containsKey(url)) {
                blocked = matchesFilter(url)
                urlMatchCache[url] = blocked
            } else {
                blocked = urlMatchCache[url]!!
            }
            // The first unblocked request that matches AdFilter or isVideoUrl, while not stopped,
            // is the catch. isStopped is set at once, 1004 is sent, and a WebLoadTask carrying the
            // URL is posted to lifeHandler.
            if (!blocked && !isStopped) {
                if (AdFilter.instance.matches(
                        url
                    ) || viewModel.isVideoUrl(url)
                ) {
                    isStopped = true
                    lifeHandler.sendEmptyMessage(1004)
                    lifeHandler.post(WebLoadTask(this@VideoControllerVod, url))
                }
            }
            // Blocked requests, and every request after a catch (the caught URL included), get an
            // empty text/plain body. Only the rest load normally.
            val shouldIntercept = if (blocked) {
                true
            } else {
                isStopped
            }
            if (!shouldIntercept) {
                return super.shouldInterceptRequest(
                    view,
                    url
                )
            }
            return WebResourceResponse(
                "text/plain",
                "utf-8",
                ByteArrayInputStream(
                    "".toByteArray(Charsets.UTF_8)
                )
            )
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // false keeps every navigation inside this WebView.
            return false
        }
    }

    // ---- Helper inner classes ----

    inner class MyXWalkResourceClient(view: XWalkView) :
        XWalkResourceClient(view) {
        // The page's requests come in on several threads: one at a time, so the video starts once.
        @Synchronized
        override fun shouldInterceptLoadRequest(
            view: XWalkView,
            request: XWalkWebResourceRequest
        ): XWalkWebResourceResponse? {
            // Same rules as MyWebViewClient, with the URL read from the request.
            val url = request.url.toString()
            if (url.endsWith("/favicon.ico")) {
                val dataResponse =
                    createXWalkWebResourceResponse(
                        "image/png",
                        null,
                        null
                    )
                return dataResponse
            }
            "shouldInterceptLoadRequest url:$url"
            val blocked: Boolean
            if (!urlMatchCache.containsKey(url)) {
                blocked = matchesFilter(url)
                urlMatchCache[url] = blocked
            } else {
                blocked = urlMatchCache[url]!!
            }
            // The same catch as the system client, except that it posts an XWalkLoadTask.
            if (!blocked && !isStopped) {
                if (AdFilter.instance.matches(
                        url
                    ) || viewModel.isVideoUrl(url)
                ) {
                    isStopped = true
                    lifeHandler.sendEmptyMessage(1004)
                    lifeHandler.post(XWalkLoadTask(this@VideoControllerVod, url))
                }
            }
            // isStopped is read again, so a request that was just caught is also answered with an
            // empty body.
            return if (!blocked && !isStopped) {
                super.shouldInterceptLoadRequest(view, request)
            } else {
                createXWalkWebResourceResponse(
                    "text/plain",
                    "utf-8",
                    ByteArrayInputStream(
                        "".toByteArray(Charsets.UTF_8)
                    )
                )
            }
        }

        override fun shouldOverrideUrlLoading(view: XWalkView, url: String): Boolean {
            // false keeps navigation inside the XWalkView.
            return false
        }

        override fun onLoadStarted(view: XWalkView, url: String) {
            super.onLoadStarted(view, url)
        }

        override fun onLoadFinished(view: XWalkView, url: String) {
            super.onLoadFinished(view, url)
        }

        override fun onDocumentLoadedInFrame(view: XWalkView, frameId: Long) {
            super.onDocumentLoadedInFrame(view, frameId)
        }

        override fun onProgressChanged(view: XWalkView, progressInPercent: Int) {
            super.onProgressChanged(view, progressInPercent)
        }

        override fun onReceivedSslError(
            view: XWalkView?,
            callback: ValueCallback<Boolean?>,
            error: SslError?
        ) {
            super.onReceivedSslError(view, callback, error)
        }
    }

    /**
     * A system WebView that never consumes keys. Each overscroll mode change re-applies AutoSize
     * density to an Activity context.
     */
    class MyWebView(context: Context) :
        WebView(context) {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            return false
        }

        override fun setOverScrollMode(
            mode: Int
        ) {
            super.setOverScrollMode(mode)
            if (context is Activity) {
                AutoSize.autoConvertDensityOfGlobal(context as Activity)
            }
        }
    }

    /**
     * The XWalkView counterpart of MyWebView, with the same key and density behaviour.
     */
    class MyXWalkView(context: Context) :
        XWalkView(context) {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            return false
        }

        override fun setOverScrollMode(
            mode: Int
        ) {
            super.setOverScrollMode(mode)
            if (context is Activity) {
                AutoSize.autoConvertDensityOfGlobal(context as Activity)
            }
        }
    }
}
