package me.ywy.vod.tv.player.controller

import android.content.Context
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.base.IjkCodec
import androidx.base.IjkFactory
import androidx.base.IjkOption
import androidx.base.PlayerSettings
import androidx.base.PlayerType
import androidx.base.RenderType
import androidx.base.SurfaceRenderFactory
import me.ywy.vod.tv.player.VideoPlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoControllerTest {
    /**
     * The smallest concrete controller: it has no layout of its own, so the tests give it views
     * through bindControls.
     */
    class Controller(context: Context, videoView: VideoPlayerView<*>) : VideoController(context, videoView) {
        override fun getLayoutId() = 0
    }

    /** Records what the controller asks of the view; its player sits at 95 s of 100 s. */
    class PlayerView(context: Context) : VideoPlayerView<AbstractPlayer>(context) {
        val calls = mutableListOf<String>()
        override fun getDuration() = 100_000L
        override fun getCurrentPosition() = 95_000L
        override fun seekTo(pos: Long) { calls += "seek $pos" }
        override fun release() { calls += "release"; super.release() }
        /**
         * Records the factory class the player would start with instead of starting it, so each
         * player or codec switch shows as the factory it rebuilt.
         */
        override fun start() { calls += "start ${mPlayerFactory.javaClass.simpleName}" }
    }

    private lateinit var view: PlayerView
    private lateinit var controller: Controller
    /**
     * A getter, so each use asks for the shadow of the main looper at that moment.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup, since AppCompat views need an AppCompat theme when the
        // activity is created.
        activityController.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = activityController.setup().get()
        PlayerSettings.init(activity)
        view = PlayerView(activity)
        activity.setContentView(view)
        controller = Controller(activity, view)
        view.setVideoController(controller)
        // Runs the work posted while attaching the controller, so each test starts from a settled
        // view.
        looper.idle()
    }

    @After
    fun tearDown() {
        // Both lists are companion state shared by every test in the process. Clearing them keeps
        // one test's codec groups out of the next.
        VideoController.optionGroups.clear()
        VideoController.options.clear()
    }

    /**
     * Holds a label and a value view for each control, tagged "video_control_<name>_label" and
     * "_value". The tests look values up by these tags.
     */
    private fun panel() = LinearLayout(view.context).apply {
        for (name in listOf("speed", "scale", "player", "ijk_codec")) {
            addView(TextView(context).apply { tag = "video_control_${name}_label" })
            addView(TextView(context).apply { tag = "video_control_${name}_value" })
        }
    }

    private fun View.value(name: String) = findViewWithTag<TextView>("video_control_${name}_value")

    /**
     * Clicks `times` times and returns the text after each click. For example, clicks(2) on speed
     * x1.0 gives x2.0, then x4.0.
     */
    private fun TextView.clicks(times: Int) = (1..times).map { performClick(); text.toString() }

    private fun key(action: Int, code: Int) = controller.handleKeyEvent(KeyEvent(action, code))

    @Test
    fun speedAndScaleButtonsCycle() {
        var actions = 0
        val panel = panel()
        controller.bindControls(panel) { actions++ }
        assertEquals("x1.0", panel.value("speed").text.toString())
        assertEquals(listOf("x2.0", "x4.0", "x16.0", "x0.5", "x1.0"), panel.value("speed").clicks(5))
        assertEquals("Default", panel.value("scale").text.toString())
        assertEquals(
            listOf("16:9", "4:3", "Fill", "Original", "Center crop", "Default"),
            panel.value("scale").clicks(6),
        )
        // 11 = 5 speed clicks + 6 scale clicks, because the action runs once per click.
        assertEquals(11, actions)
    }

    @Test
    fun playerAndCodecButtonsRebuildTheFactoryAndRestart() {
        // The two groups differ only in one option's value, so the active options show which group
        // was picked.
        val soft = IjkCodec("soft", listOf(IjkOption(4, "mediacodec", "0")))
        val hard = IjkCodec("hard", listOf(IjkOption(4, "mediacodec", "1")))
        VideoController.optionGroups += listOf(soft, hard)
        PlayerSettings.playerType = PlayerType.Exo
        PlayerSettings.ijkCodec = "hard"
        val panel = panel()
        controller.bindControls(panel) {}
        val player = panel.value("player")
        val codec = panel.value("ijk_codec")
        assertEquals("Exo", player.text.toString())
        assertEquals("hard", codec.text.toString())
        // Binding applies the stored codec's options even while Exo is the player.
        assertEquals(hard.options, VideoController.options)
        assertEquals(View.GONE, codec.visibility)

        // The player cycles Exo, System, IJK and back to Exo. The codec row shows only for IJK.
        assertEquals(listOf("System", "IJK"), player.clicks(2))
        assertEquals(View.VISIBLE, codec.visibility)
        assertEquals(listOf("soft"), codec.clicks(1))
        assertEquals(soft.options, VideoController.options)
        assertEquals(listOf("Exo"), player.clicks(1))
        assertEquals(View.GONE, codec.visibility)
        // Each switch, the codec one included, releases the player and starts it again with a
        // rebuilt factory: 4 clicks give 4 pairs.
        assertEquals(
            listOf(
                "release", "start AndroidMediaPlayerFactory", "release", "start IjkFactory",
                "release", "start IjkFactory", "release", "start ExoMediaPlayerFactory",
            ),
            view.calls,
        )
    }

    @Test
    fun holdingRightSeeksForwardAndReleaseSeeksOnceClampedToTheDuration() {
        view.startFullScreen()
        controller.setPlayState(VideoView.STATE_PLAYING)
        // one tick: a view width of slide is 120 s, a tick is 1/120 of the width
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        looper.idle()
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        // The seek happens once, on release: 95 s plus one 1 s tick is 96 000 ms.
        assertEquals(listOf("seek 96000"), view.calls)

        view.calls.clear()
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // A second down is a key repeat. Two seconds of holding add ticks past the end, and the
        // target stops at the 100 s duration; both ups together give a single seek.
        assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("seek 100000"), view.calls)
    }

    @Test
    fun keysAreIgnoredOutsideFullScreenUnlessEnabledInNormal() {
        controller.setPlayState(VideoView.STATE_PLAYING)
        val center = KeyEvent.KEYCODE_DPAD_CENTER
        // Outside full screen the key is not handled.
        assertFalse(key(KeyEvent.ACTION_DOWN, center))
        view.startFullScreen()
        assertTrue(key(KeyEvent.ACTION_DOWN, center))
        view.stopFullScreen()
        assertFalse(key(KeyEvent.ACTION_DOWN, center))
        controller.enableInNormal = true
        view.startFullScreen()
        view.stopFullScreen()
        // With enableInNormal set, keys are still handled after leaving full screen.
        assertTrue(key(KeyEvent.ACTION_DOWN, center))
        // Only the two handled presses reached start.
        assertEquals(2, view.calls.count { it.startsWith("start") })
    }

    @Test
    fun initConfigInstallsThePlayerSettings() {
        PlayerSettings.playerType = PlayerType.Ijk
        PlayerSettings.renderType = RenderType.SURFACE
        // views made before (in setUp, or by earlier tests) installed DKPlayer's default config
        VideoViewManager::class.java.getDeclaredField("sConfig").apply { isAccessible = true }.set(null, null)
        // initConfig builds the factories from the PlayerSettings set just above.
        VideoController.initConfig()
        val config = VideoViewManager.getConfig()
        assertTrue(config.mPlayerFactory is IjkFactory)
        assertTrue(config.mRenderViewFactory is SurfaceRenderFactory)
    }
}
