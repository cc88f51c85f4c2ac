/*
 * Controls playback for a video view: it binds menu labels that cycle speed, scale mode, player
 * engine and Ijk codec, turns D-pad keys and touch gestures into seeking, volume and brightness
 * changes, and rebuilds playback when settings change. Held arrow keys and horizontal swipes share
 * one path: each starts a slide, posts SLIDE_WHAT every 100 ms through lifeHandler, builds up
 * slideDistance in updateSeekPosition and stores a pending position that is sought only on
 * release. Vertical swipes adjust brightness on the left half and volume on the right. Key and
 * gesture handling depend on the play state stored by setPlayState and the flags set by
 * setPlayerState. The companion holds Ijk option lists shared by every controller, plus the
 * factory builders used both here and by initConfig for the global configuration.
 */
package me.ywy.vod.tv.player.controller

import android.content.Context
import android.media.AudioManager
import android.os.Message
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.base.IjkCodec
import androidx.base.IjkFactory
import androidx.base.IjkOption
import androidx.base.PlayerSettings
import androidx.base.PlayerType
import androidx.base.RenderType
import androidx.base.SurfaceRenderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.rfys.tv.R
import kotlin.math.abs
import me.ywy.vod.tv.player.VideoPlayerView
import me.ywy.vod.tv.util.event.LifeHandler
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.controller.IGestureComponent
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The video controller.
 */
abstract class VideoController(context: Context, val videoView: VideoPlayerView<*>)
    : BaseVideoController(context), GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
    View.OnTouchListener {

    /**
     * Time at which the current key or swipe slide began; the SLIDE_WHAT handler uses it to make
     * seeking faster the longer the slide lasts.
     */
    var lastInteractionTime = 0L
    /**
     * Set only by setPlayerState: true in full screen, otherwise the value of enableInNormal;
     * handleKeyEvent ignores key presses while it is false.
     */
    var mCanKeyEvent = false
    var dpadEnabled = true
    /**
     * Arrow key codes currently held down; the slide starts when the first is added and ends when
     * the set becomes empty again, so key auto-repeat does not restart it.
     */
    var pressedKeys = mutableSetOf<Int>()

    //初始化相关按钮内容，供菜单使用
    var speedValue: TextView? = null
    var scaleValue: TextView? = null
    var playerValue: TextView? = null
    var ijkCodecLabel: TextView? = null
    var ijkCodecValue: TextView? = null

    /**
     * Address and optional request headers replayed by restartPlayback; set together through
     * playWithUrl.
     */
    var playUrl = ""
    var headers: Map<String, String>? = null
    /**
     * Current speed, reset to 1.0 on every bindControls call and applied again 100 ms after each
     * restart through SEND_WHAT.
     */
    var playbackSpeed = 1.0f
    var scaleType = 0
    /**
     * Engine chosen in the menu; starts from PlayerSettings in bindControls and is changed only by
     * the player label's click handler.
     */
    private var playerType: PlayerType = PlayerType.Sys
    /**
     * Index into optionGroups of the selected codec group; 0 when the saved codec name matches no
     * group.
     */
    private var optionIndex = 0

    /**
     * Set in bindControls and called after every menu change; calling it before bindControls
     * throws because the property is lateinit.
     */
    lateinit var actionCallback: () -> Unit
    /**
     * Extra hook that receives every message handled by lifeHandler, including SLIDE_WHAT and
     * SEND_WHAT, after the built-in handling.
     */
    open var handlerCallback: ((Message) -> Unit)? = null

    /**
     * The view must be attached to a tree that has a lifecycle owner before lifeHandler is first
     * used, or the non-null assertion throws.
     */
    val lifecycleOwner: LifecycleOwner by lazy {
        videoView.findViewTreeLifecycleOwner()!!
    }

    // 处理滑动进度推进与重启后的延时任务
    val lifeHandler: LifeHandler by lazy {
        // Each message is handled on the handler's thread and always reports itself as consumed by
        // returning true.
        LifeHandler(lifecycleOwner) { msg ->
            when (msg.what) {
                SLIDE_WHAT -> {
                    // 按住方向键或横向滑动期间持续推进进度，按住越久越快
                    val elapsed = System.currentTimeMillis() - lastInteractionTime
                    // Step in pixels is width/120 times a multiplier that grows by one each whole
                    // second, since elapsed/1000 is integer division: on a 1920 px screen the
                    // first second adds 16 px per tick, which updateSeekPosition turns into 1 s of
                    // video, then 2 s per tick in the next second.
                    updateSeekPosition(this, seekDirection * measuredWidth / 120f * (1 + elapsed / 1000))
                    // Reposts itself to keep the slide going; only removeMessages(SLIDE_WHAT) on
                    // key release or touch up/cancel stops the loop.
                    lifeHandler.sendEmptyMessageDelayed(SLIDE_WHAT, 100L)
                }

                // Re-applies the chosen speed after restartPlayback creates a new player, which
                // would otherwise start at its own default speed.
                SEND_WHAT -> videoView.setSpeed(playbackSpeed)
            }
            handlerCallback?.invoke(msg)
            true
        }
    }

    //-------------------------手势开始-------------------------
    lateinit var gestureDetector: GestureDetector
    /**
     * Both are created in initView; gesture callbacks that reach them before that would throw.
     */
    lateinit var audioManager: AudioManager

    /**
     * 是否开启手势控制
     */
    var gestureEnabled = true

    /**
     * 当前音量
     */
    private var mStartVolume = 0

    /**
     * 当前亮度
     */
    private var mStartBrightness = 0f

    /**
     * 更新进度 (-1: none; 0 is the start of the video)
     */
    private var mPendingSeekPosition = -1

    /**
     * 是否是第一次滚动
     */
    private var mFirstScroll = false

    /**
     * 是否是水平滚动
     */
    private var mChangePosition = false

    /**
     * 是否是亮度调节
     */
    private var mChangeBrightness = false

    /**
     * 是否是声音调节
     */
    private var mChangeVolume = false

    /**
     * 是否能调进度
     */
    var canChangePosition = true

    /**
     * 普通播放状态下是否可以手势操作
     * 默认关闭
     */
    var enableInNormal = false

    //-------------------------手势结束-------------------------

    //--------------------触摸/双击/手势错误开始---------------------

    /**
     * 是否可以滑动调节进度
     */
    var mCanSlide = false

    /**
     * 播放器的播放状态
     */
    private var playState = VideoView.STATE_IDLE

    /**
     * 是否开启双击播放/暂停
     */
    var doubleTapTogglePlayEnabled = true

    /**
     * 是否可以点击
     */
    var mCanTap = false

    /**
     * 屏幕触摸监听器
     */
    var screenTapListener: ScreenTapListener? = null

    /**
     * 滑动进度
     */
    var slideDistance = 0F

    /**
     * 左右箭头键按住滑动方向, 默认是1
     */
    var seekDirection = 1

    /**
     * Lets a host take over taps; returning true from either method skips the controller's own
     * handling for that tap.
     */
    interface ScreenTapListener {
        /**
         * 是否拦截双击事件
         * @return true拦截,反之亦然。
         */
        fun onDoubleTap(): Boolean

        /**
         * 是否拦截单击事件:不会拦截双击前的误操作单击
         * @return true拦截,反之亦然。
         */
        fun onSingleTap(): Boolean
    }

    //--------------------触摸/双击/手势错误结束---------------------

    private fun getPlayerName(): String {
        // Maps the engine to its display string; any other engine value shows the same text as
        // Sys.
        return when (playerType) {
            PlayerType.Ijk -> context.resources.getString(R.string.str0137)
            PlayerType.Exo -> context.resources.getString(R.string.str0136)
            PlayerType.Sys -> context.resources.getString(R.string.str013a)
            else -> context.resources.getString(R.string.str013a)
        }
    }

    private fun getScaleTypeName(): String {
        // Maps scaleType to a label; values not listed, including 0 after a reset, fall through to
        // the else text.
        return when (scaleType) {
            VideoView.SCREEN_SCALE_16_9 -> context.resources.getString(R.string.str013b)
            VideoView.SCREEN_SCALE_4_3 -> context.resources.getString(R.string.str013c)
            VideoView.SCREEN_SCALE_MATCH_PARENT -> context.resources.getString(R.string.str013f)
            VideoView.SCREEN_SCALE_ORIGINAL -> context.resources.getString(R.string.str0140)
            VideoView.SCREEN_SCALE_CENTER_CROP -> context.resources.getString(R.string.str013d)
            else -> context.resources.getString(R.string.str013e)
        }
    }

    /**
     * 绑定菜单
     */
    fun bindControls(view: View, actionCallback: () -> Unit) {
        playbackSpeed = 1.0f
        scaleType = 0
        // Player, render factory and scale mode are applied to videoView before the labels are
        // wired, so the first playback after binding uses the saved engine.
        playerType = PlayerSettings.playerType
        // 设置清晰度
        optionIndex = optionGroups.indexOfFirst { it.name == PlayerSettings.ijkCodec }.takeIf { it != -1 } ?: 0
        // options lives in the companion, so refilling it here changes the list for every
        // controller instance.
        options.clear()
        if (optionIndex < optionGroups.size) {
            options.addAll(optionGroups[optionIndex].options)
        }

        this.actionCallback = actionCallback
        applyPlayerFactory()
        videoView.setRenderViewFactory(createRenderViewFactory())
        videoView.setScreenScaleType(scaleType)

        // Labels are found by tag, so any of them may be absent from the layout; each block below
        // runs only when its value view exists.
        val speedLabel = view.findViewWithTag<TextView>("video_control_speed_label")
        speedValue = view.findViewWithTag("video_control_speed_value")

        val scaleLabel = view.findViewWithTag<TextView>("video_control_scale_label")
        scaleValue = view.findViewWithTag("video_control_scale_value")

        val playerLabel = view.findViewWithTag<TextView>("video_control_player_label")
        playerValue = view.findViewWithTag("video_control_player_value")

        ijkCodecLabel = view.findViewWithTag("video_control_ijk_codec_label")
        ijkCodecValue = view.findViewWithTag("video_control_ijk_codec_value")

        playbackSpeed = 1.0f

        // 播放速度
        speedValue?.let {
            val actionView = it
            // Shows the reset speed; string concatenation of 1.0f prints as "x1.0".
            it.text = "x" + 1.0f
            it.setOnFocusChangeListener { v, focused ->
                val background =
                    if (focused) R.drawable.rect_bg_select else R.drawable.rect_bg_normal
                v.setBackgroundResource(background)
            }
            it.setOnClickListener {
                // Cycles 0.5 → 1 → 2 → 4 → 16 → 0.5; 8.0 also jumps to 16, and any unlisted speed
                // returns to 0.5.
                playbackSpeed = when (playbackSpeed) {
                    16.0f -> 0.5f
                    8.0f, 4.0f -> 16.0f
                    2.0f -> 4.0f
                    1.0f -> 2.0f
                    0.5f -> 1.0f
                    else -> 0.5f
                }
                actionView.text = "x" + playbackSpeed
                videoView.setSpeed(playbackSpeed)
                actionCallback.invoke()
            }
        }

        scaleType = 0

        // 画面大小
        scaleValue?.let {
            val actionView = it
            it.text = getScaleTypeName()
            it.setOnFocusChangeListener { v, focused ->
                val background =
                    if (focused) R.drawable.rect_bg_select else R.drawable.rect_bg_normal
                v.setBackgroundResource(background)
            }
            it.setOnClickListener {
                // Steps through modes 0 to 5 and wraps back to 0 after 5.
                scaleType++
                if (scaleType > 5) {
                    scaleType = 0
                }
                actionView.text = getScaleTypeName()
                videoView.setScreenScaleType(scaleType)
                actionCallback.invoke()
            }
        }

        // 播放内核
        playerValue?.let {
            val actionView = it
            it.text = getPlayerName()
            // The codec row is shown only while the Ijk engine is selected.
            if (playerType == PlayerType.Ijk) {
                ijkCodecLabel?.visibility = View.VISIBLE
                ijkCodecValue?.visibility = View.VISIBLE
            } else {
                ijkCodecLabel?.visibility = View.GONE
                ijkCodecValue?.visibility = View.GONE
            }

            it.setOnFocusChangeListener { v, focused ->
                val background =
                    if (focused) R.drawable.rect_bg_select else R.drawable.rect_bg_normal
                v.setBackgroundResource(background)
            }
            it.setOnClickListener {
                // Moves to the next enum constant and wraps to the first once the index passes
                // Exo's ordinal.
                val index = (playerType.ordinal + 1).takeIf { it <= PlayerType.Exo.ordinal } ?: 0
                playerType = PlayerType.values()[index]
                actionView.text = getPlayerName()
                if (playerType == PlayerType.Ijk) {
                    ijkCodecLabel?.visibility = View.VISIBLE
                    ijkCodecValue?.visibility = View.VISIBLE
                } else {
                    ijkCodecLabel?.visibility = View.GONE
                    ijkCodecValue?.visibility = View.GONE
                }

                actionCallback.invoke()
                // The new factory takes effect only because restartPlayback releases the current
                // player and starts a new one.
                applyPlayerFactory()
                restartPlayback()
            }
        }

        // 硬解码/软解码（仅适用于IJKPlayerFactory）
        ijkCodecValue?.let {
            val actionView = it
            // Shows the selected group's name, or a fixed placeholder when there are no groups.
            it.text = if (optionIndex < optionGroups.size) {
                optionGroups[optionIndex].name
            } else {
                "未知"
            }
            it.setOnFocusChangeListener { v, focused ->
                val background =
                    if (focused) R.drawable.rect_bg_select else R.drawable.rect_bg_normal
                v.setBackgroundResource(background)
            }
            it.setOnClickListener {
                // Clicks do nothing unless Ijk is the active engine; the index wraps with modulo,
                // so with 3 groups it goes 0, 1, 2, 0.
                if (playerType == PlayerType.Ijk && optionGroups.isNotEmpty()) {
                    optionIndex = (optionIndex + 1) % optionGroups.size
                    options.clear()
                    options.addAll(optionGroups[optionIndex].options)
                    actionView.text = optionGroups[optionIndex].name
                    actionCallback.invoke()
                    restartPlayback()
                }
            }
        }
    }

    /**
     * 处理KEY_DOWN和KEY_UP事件
     * @return true: 事件被消费，不再向下传递. false: 事件没被消费，继续向下传递
     */
    open fun handleKeyEvent(event: KeyEvent): Boolean {
        // Key handling needs a playing state, enabled D-pad, full-screen or enableInNormal
        // (mCanKeyEvent), and an unlocked controller; otherwise false lets the event propagate.
        // Releasing a held arrow always ends its slide, even if playback or the lock changed meanwhile.
        if (isInPlaybackState && dpadEnabled && mCanKeyEvent && !isLocked ||
            event.action == KeyEvent.ACTION_UP && event.keyCode in pressedKeys) {
            // 筛选有效的事件
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only the first press of an arrow starts the slide loop; a later press, including
                // auto-repeat or the opposite arrow while one is held, only changes seekDirection,
                // so holding left then pressing right reverses direction within the same slide.
                when (event.keyCode) {
                    KeyEvent.KEYCODE_ENTER,
                    KeyEvent.KEYCODE_NUMPAD_ENTER,
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        togglePlay()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (pressedKeys.isEmpty()) {
                            // 开始滑动
                            startSlide()
                            lastInteractionTime = System.currentTimeMillis()
                            lifeHandler.sendEmptyMessage(SLIDE_WHAT)
                        }
                        pressedKeys.add(event.keyCode)
                        seekDirection = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -1 else 1
                        return true
                    }
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                when (event.keyCode) {
                    // 处理快进/快退
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Releasing one of two held arrows keeps the slide running; the seek
                        // happens only when the last held arrow is released.
                        pressedKeys.remove(event.keyCode)
                        if (pressedKeys.isEmpty()) {
                            stopSlide()
                            // 如果有更新进度，则跳转
                            if (mPendingSeekPosition >= 0) {
                                // Jumps to the position built up by the SLIDE_WHAT ticks; -1 means
                                // no tick ran, so no seek is made.
                                mControlWrapper.seekTo(mPendingSeekPosition.toLong())
                                mPendingSeekPosition = -1
                            }
                            mPendingSeekPosition = -1
                            // 清空距离
                            slideDistance = 0F
                            // 停止推进进度
                            lifeHandler.removeMessages(SLIDE_WHAT)
                        }
                        return true
                    }
                }
            }
        }
        // Any other key, or an arrow key not held when the controller was blocked, is left for
        // other handlers.
        return false
    }

    /**
     * 重新开始播放
     */
    fun restartPlayback() {
        // Dropping the old player first makes the view build a new one with the current factory,
        // so engine and codec changes take effect here.
        videoView.release()
        headers?.let {
            videoView.setUrl(playUrl, it)
        } ?: run {
            videoView.setUrl(playUrl)
        }
        videoView.start()
        // Cancels any pending speed reapply from an earlier restart so only one is posted for this
        // playback.
        lifeHandler.removeMessages(SEND_WHAT)
        lifeHandler.sendEmptyMessageDelayed(SEND_WHAT, 100L)
    }

    /**
     * 应用播放器
     */
    fun applyPlayerFactory() {
        // createPlayerFactory returns a star-projected factory, so it is cast to the type
        // setPlayerFactory expects.
        @Suppress("UNCHECKED_CAST")
        videoView.setPlayerFactory(
            createPlayerFactory(playerType) as PlayerFactory<AbstractPlayer>
        )
    }

    /**
     * 开始滑动
     */
    fun startSlide() {
        // Notifies every attached component that implements IGestureComponent; keys of
        // mControlComponents are the components.
        for ((key) in mControlComponents) {
            if (key is IGestureComponent) {
                key.onStartSlide()
            }
        }
    }

    /**
     * 初始化控制器
     */
    public override fun initView() {
        // Gesture detector and audio manager are created here, after the base setup, because every
        // touch path below uses them.
        super.initView()

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        gestureDetector = GestureDetector(context, this)

        // 触摸事件，非快捷键事件
        setOnTouchListener(this)
    }

    /**
     * 是否允许手势：增加播放状态判断
     */
    val isInPlaybackState: Boolean
        get() = (mControlWrapper != null
                && playState != VideoView.STATE_ERROR
                && playState != VideoView.STATE_IDLE
                && playState != VideoView.STATE_PREPARING
                && playState != VideoView.STATE_PREPARED
                && playState != VideoView.STATE_START_ABORT
                && playState != VideoView.STATE_PLAYBACK_COMPLETED)

    /**
     * 双击
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A host listener may consume the double tap first; it is asked only while taps are
        // allowed for the current screen mode.
        if (mCanTap && screenTapListener != null) {
            if (screenTapListener!!.onDoubleTap()) {
                //如果拦截了双击事件
                return true
            }
        }
        // Toggling still needs taps enabled, an unlocked controller and an active playback state;
        // the tap is reported as handled either way.
        if (doubleTapTogglePlayEnabled && !isLocked && mCanTap && isInPlaybackState) {
            togglePlay()
        }
        return true
    }

    /**
     * 双击后的移动
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * 按下
     */
    override fun onDown(e: MotionEvent): Boolean {
        // Returning true even when gestures are off keeps the detector tracking the gesture so
        // taps still work; touches at the screen edge are ignored.
        if (!isInPlaybackState || !gestureEnabled || PlayerUtils.isEdge(context, e)) {
            return true
        }
        // Volume and brightness are captured at touch-down so onScroll can compute absolute values
        // from the total drag since this point.
        mStartVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val window = PlayerUtils.scanForActivity(context)?.window
        // Stays -1 when the window has no brightness override; onScroll then treats it as 0.5.
        mStartBrightness = window?.attributes?.screenBrightness ?: 0F
        mFirstScroll = true //每次按下重置【是否是第一次滚动】
        mChangeBrightness = false
        mChangePosition = false
        mChangeVolume = false
        return true
    }

    /**
     * 抛掷
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return false
    }

    /**
     * 长按
     */
    override fun onLongPress(e: MotionEvent) {}

    /**
     * 滑动
     * @param e1：第一次按下的事件
     * @param e2: 当前事件
     * @param distanceX: 距离上次事件的X轴距离
     * @param distanceY: 距离上次事件的Y轴距离
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Gestures are ignored without a start event, outside playback, when disabled or locked,
        // or when the gesture began at a screen edge.
        if (e1 == null || !isInPlaybackState || !gestureEnabled || !mCanSlide || isLocked || PlayerUtils.isEdge(context, e1)) {
            return true
        }
        val mOldY = e1.y
        // Positive when the finger moved up from where the gesture began.
        val deltaYTotal: Float = mOldY - e2.y
        // Only the first scroll event of a gesture decides its kind; later events keep the same
        // mode until the next onDown.
        if (mFirstScroll) {
            //触摸点为进度滑动触点按中心点算 横向位移大于纵向位移
            mChangePosition = (abs(distanceX) >= abs(distanceY))
            if (!mChangePosition) {
                //分左右半屏调节音量与亮度
                if (e2.x > PlayerUtils.getScreenWidth(context, true) / 2) {
                    mChangeVolume = true
                } else {
                    mChangeBrightness = true
                }
            }
            if (mChangePosition) {
                // A horizontal swipe is dropped when seeking is disabled, and it is not turned
                // into a volume or brightness change.
                mChangePosition = canChangePosition
            }
            // 开始滑动
            if (mChangePosition || mChangeBrightness || mChangeVolume) {
                startSlide()
            }
            // 之后不再是第一次滚动
            mFirstScroll = false
            // 存在进度滑动，开始推进进度
            if (mChangePosition) {
                lastInteractionTime = System.currentTimeMillis()
                // Starts the same timed seek loop that held arrow keys use.
                lifeHandler.sendEmptyMessage(SLIDE_WHAT)
            }
        }

        if (mChangePosition) {
            // 记录滑动方向
            seekDirection = if (distanceX > 0) -1 else 1
        } else if (mChangeBrightness) {
            //更改亮度
            val window = PlayerUtils.scanForActivity(context)?.window
            val brightnessAttr = window?.attributes ?: return true
            val height = measuredHeight

            // 判断当前是否为默认值
            if (mStartBrightness == -1F) {
                mStartBrightness = 0.5F
            }

            // 更新亮度
            var brightness = (mStartBrightness + 1f * deltaYTotal * 2 / height)
            if (brightness < 0) {
                brightness = 0f
            }
            if (brightness > 1) {
                brightness = 1f
            }
            val percent = (brightness * 100).toInt()
            brightnessAttr.screenBrightness = brightness
            // Reassigning attributes is needed for the window to apply the new brightness.
            window.attributes = brightnessAttr

            // 通知手势组件更改亮度
            for ((key) in mControlComponents) {
                if (key is IGestureComponent) {
                    key.onBrightnessChange(percent)
                }
            }
        } else if (mChangeVolume) {
            // 更改音量
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Scaled the same way as brightness: with max 15, a 1000 px view and a 100 px upward
            // drag, deltaV is 3, so volume 5 becomes 8 and percent is 53.
            val deltaV = deltaYTotal * 2 / measuredHeight * maxVolume
            var index = mStartVolume + deltaV
            if (index > maxVolume) {
                index = maxVolume.toFloat()
            }
            if (index < 0) {
                index = 0f
            }
            val percent = (index / maxVolume * 100).toInt()
            // Truncates to a whole volume step; flags 0 change the volume without showing the
            // system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index.toInt(), 0)

            // 通知手势组件更改音量
            for ((key) in mControlComponents) {
                if (key is IGestureComponent) {
                    key.onVolumeChange(percent)
                }
            }
        }
        return true
    }

    /**
     * 显示按下
     */
    override fun onShowPress(e: MotionEvent) {}

    /**
     * 单击抬起
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // The host may consume a single tap first; this callback fires only once the detector
        // rules out a double tap.
        if (mCanTap && screenTapListener != null) {
            if (screenTapListener!!.onSingleTap()) {
                //如果拦截了单击事件
                return true
            }
        }
        if (mCanTap && isInPlaybackState) {                  //只有播放状态才显示控制栏
            mControlWrapper.toggleShowState()
        }
        return true
    }

    /**
     * 单击事件
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * 屏幕触摸监听
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches on this view go to the detector first; when this returns false, Android also
        // calls the view's onTouchEvent, where release and cancel are cleaned up.
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * 处理手势结束事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cleanup runs only when the detector reports the event as not handled by its callbacks.
        if (!gestureDetector.onTouchEvent(event)) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // 停止滑动
                    stopSlide()
                    // 清空距离
                    slideDistance = 0F
                    // 停止推进进度
                    lifeHandler.removeMessages(SLIDE_WHAT)
                    // 如果有更新进度，则跳转
                    if (mPendingSeekPosition >= 0) {
                        // A swipe seek is applied only on release; a cancelled gesture below
                        // discards it instead.
                        mControlWrapper.seekTo(mPendingSeekPosition.toLong())
                        mPendingSeekPosition = -1
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // 停止滑动
                    stopSlide()
                    // 放弃进度
                    mPendingSeekPosition = -1
                    // 清空距离
                    slideDistance = 0F
                    // 停止推进进度
                    lifeHandler.removeMessages(SLIDE_WHAT)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置播放状态
     * @param playState 播放状态
     */
    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        // Kept locally because isInPlaybackState reads this copy to gate keys and gestures.
        this.playState = playState
    }

    /**
     * 设置播放器状态
     * @param playerState 播放器状态
     */
    override fun setPlayerState(playerState: Int) {
        super.setPlayerState(playerState)
        // States other than these two leave the three flags unchanged.
        when (playerState) {
            VideoView.PLAYER_NORMAL -> { //普通模式
                // In normal mode, sliding, taps and keys all follow enableInNormal, which is false
                // by default.
                mCanSlide = enableInNormal
                mCanTap = enableInNormal
                mCanKeyEvent = enableInNormal
            }

            VideoView.PLAYER_FULL_SCREEN -> { //全屏模式
                mCanSlide = true
                mCanTap = true
                mCanKeyEvent = true
            }
        }
    }

    /**
     * Stop scrolling.
     */
    fun stopSlide() {
        // 停止滑动
        for ((key) in mControlComponents) {
            // Mirror of startSlide; called on key release and on touch up or cancel.
            if (key is IGestureComponent) {
                key.onStopSlide()
            }
        }
    }

    companion object Companion {
        // 滑动期间推进进度
        private const val SLIDE_WHAT = 100

        // 重新播放后的延时任务
        private const val SEND_WHAT = 101

        /**
         * Shared across all controllers; the codec menu refills it with the selected group's
         * options.
         */
        @JvmField
        val options = mutableListOf<IjkOption>()

        /**
         * List of codec groups offered by the codec menu; an empty list leaves the menu showing a
         * placeholder and ignoring clicks.
         */
        @JvmField
        val optionGroups = mutableListOf<IjkCodec>()

        /**
         * 更新滑动的距离
         * @param deltaY 滑动距离
         */
        private fun updateSeekPosition(controller: VideoController, deltaY: Float) {
            // 更新滑动的距离
            controller.slideDistance -= deltaY

            // 计算当前的滑动距离
            val deltaPosition = -controller.slideDistance
            // A drag across the full width maps to 120 000 ms, so each pixel is worth 120000/width
            // ms.
            val width = controller.measuredWidth.toFloat()
            // 滑过整个宽度对应120秒
            val duration = controller.mControlWrapper.duration.toInt()
            val currentPosition = controller.mControlWrapper.currentPosition.toInt()
            // The target is the live position plus the whole built-up drag, so on a 1920 px view a
            // built-up 16 px gives current + 1000 ms.
            var newPosition = (currentPosition + (deltaPosition / width) * 120000).toInt()
            // When clamped, slideDistance is rewritten so the built-up drag lands exactly on the
            // boundary, and further ticks continue from there instead of from an overshoot.
            if (newPosition > duration) {
                // 超出最大进度
                controller.slideDistance = width * (currentPosition - duration) / 120000f
                newPosition = duration
            }
            if (newPosition < 0) {
                // 超出最小进度
                controller.slideDistance = width * currentPosition / 120000f
                newPosition = 0
            }

            // 更新界面
            for ((key) in controller.mControlComponents) {
                if (key is IGestureComponent) {
                    // Every gesture component receives the target position and duration to update
                    // its preview.
                    key.onPositionChange(newPosition, newPosition - controller.seekDirection, duration)
                }
            }

            //更新进度
            controller.mPendingSeekPosition = newPosition
        }

        fun initConfig() {
            // Installs the app-wide configuration that new video views read, using the saved
            // settings for engine and render type.
            VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                    .setLogEnabled(PlayerSettings.logEnabled)
                    .setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
                    .setPlayerFactory(createPlayerFactory(PlayerSettings.playerType))
                    .setRenderViewFactory(createRenderViewFactory())
                    .build()
            )
            runCatching {
                // Failure to load this native library is ignored.
                System.loadLibrary("lrucache")
            }
        }

        fun createRenderViewFactory(): RenderViewFactory {
            // Any render type other than SURFACE uses the texture-based factory.
            return when (PlayerSettings.renderType) {
                RenderType.SURFACE -> SurfaceRenderFactory()
                else -> TextureRenderViewFactory.create()
            }
        }

        fun createPlayerFactory(playerType: PlayerType): PlayerFactory<*> {
            return when (playerType) {
                PlayerType.Ijk -> {
                    try {
                        // Native libraries are loaded before the factory is returned; a load
                        // failure is only printed, and IjkFactory is still returned.
                        IjkMediaPlayer.loadLibrariesOnce { libName -> System.loadLibrary(libName) }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                    IjkFactory()
                }
                PlayerType.Exo -> ExoMediaPlayerFactory.create()
                // Any unlisted engine value falls back to the Android media player factory.
                PlayerType.Sys -> AndroidMediaPlayerFactory.create()
                else -> AndroidMediaPlayerFactory.create()
            }
        }

        /**
         * 替换播放地址和请求头
         */
        public fun playWithUrl(
            controller: VideoController,
            url: String,
            headers: Map<String, String>? = null,
        ) {
            controller.playUrl = url
            controller.headers = headers
            // The new address and headers take effect through a full release and restart, which
            // also reapplies the current speed.
            controller.restartPlayback()
        }
    }
}
