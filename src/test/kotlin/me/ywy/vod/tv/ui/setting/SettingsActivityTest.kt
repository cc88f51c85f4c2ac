package me.ywy.vod.tv.ui.setting

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.base.ActivitySettingsBinding
import androidx.base.AppConfig
import androidx.base.AppSettings
import androidx.base.IjkCodec
import androidx.base.PlayerSettings
import androidx.base.PlayerType
import androidx.base.RenderType
import androidx.base.SettingFragment
import androidx.base.wrapEventBus
import com.owen.tvrecyclerview.widget.TvRecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.player.controller.VideoController
import me.ywy.vod.tv.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    // as Home's menu starts it
    private fun build(): ActivityController<SettingsActivity> = Robolectric.buildActivity(SettingsActivity::class.java,
        Intent().setClassName(RuntimeEnvironment.getApplication(), "me.ywy.vod.tv.ui.setting.SettingsActivity"))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() = build().setup().also { idle() }

    private fun SettingsActivity.row(id: Int) = findViewById<TextView>(id)!!

    /**
     * Every key sent is the 0 key. A repeat count of 1 or more marks it as still held, and 0
     * starts a new press.
     */
    private fun SettingsActivity.key(action: Int, repeat: Int = 0) = dispatchKeyEvent(KeyEvent(0, 0, action, KeyEvent.KEYCODE_0, repeat))

    @Test
    fun showsItsFragmentAndSwapsTheHighlightUntilDestroyed() {
        val controller = start()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.single() as SettingFragment
        assertTrue(fragment.isAdded && fragment.isVisible)
        assertTrue(activity.window.decorView.texts().contains("Player: Exo"))

        val menu = activity.findViewById<TvRecyclerView>(R.id.menu_list)!!
        val selected = activity.getColor(R.color.color0139)
        // Reads the fill colour of the view's background. This throws if the background is not a
        // GradientDrawable with a colour set.
        fun TextView.bg() = (background as GradientDrawable).color!!.defaultColor
        val selectedBg = (activity.getDrawable(R.drawable.draw00ed) as GradientDrawable).color!!.defaultColor
        val normalBg = (activity.getDrawable(R.drawable.draw00ec) as GradientDrawable).color!!.defaultColor
        val a = TextView(activity)
        val b = TextView(activity)
        activity.onItemSelected(menu, a, 0)
        assertEquals(selected, a.currentTextColor)
        activity.onItemSelected(menu, b, 0)
        // Selecting b moves the highlight: a falls back to the normal text colour and background.
        assertEquals(listOf(activity.getColor(R.color.color0138), normalBg, selected, selectedBg), listOf(a.currentTextColor, a.bg(), b.currentTextColor, b.bg()))
        activity.onItemSelected(menu, a, 0)
        idle()
        assertEquals(listOf(selected, selectedBg, normalBg), listOf(a.currentTextColor, a.bg(), b.bg()))
        // Reselecting rows swaps only the highlight and never adds a second fragment.
        assertEquals(listOf(fragment), activity.supportFragmentManager.fragments)

        // After destroy, selecting neither highlights the new row nor clears the old one.
        controller.pause().stop().destroy()
        val late = TextView(activity)
        activity.onItemSelected(menu, late, 0)
        assertNotEquals(selected, late.currentTextColor)
        assertEquals(selected, a.currentTextColor)
    }

    @Test
    fun holdingZeroOverTwoSecondsOpensDevModeAndReleasingResets() {
        val activity = start().get()
        var posts = 0
        "openDevMode".wrapEventBus<Boolean>().observe(activity) { posts++ }
        val debugRow = activity.row(R.id.debug_open)
        // Two presses within two seconds of the first must not post or show the debug row.
        activity.key(KeyEvent.ACTION_DOWN)
        activity.key(KeyEvent.ACTION_DOWN, 1)
        idle()
        assertEquals(0, posts)
        assertEquals(View.GONE, debugRow.visibility)

        // 2100 ms is just past the two-second hold. The wait is real time, not looper time.
        Thread.sleep(2100)
        activity.key(KeyEvent.ACTION_DOWN, 2)
        idle()
        assertEquals(1, posts)
        assertEquals(View.VISIBLE, debugRow.visibility)

        // Releasing the key ends the hold, so a fresh press starts counting again and does not
        // post a second time.
        activity.key(KeyEvent.ACTION_UP)
        activity.key(KeyEvent.ACTION_DOWN)
        assertEquals(1, posts)
    }

    @Test
    fun theMenuTakesFocusOnceAfterTheFirstBind() {
        // Only created, so that the menu can be made visible before start and resume.
        val controller = build().create()
        val activity = controller.get()
        // the menu is hidden (one entry); shown here so that it can take focus
        val menu = activity.findViewById<TvRecyclerView>(R.id.menu_list)!!.apply { visibility = View.VISIBLE }
        controller.start().resume().visible()
        idle()
        assertTrue(menu.hasFocus())

        activity.row(R.id.player_type).requestFocus()
        @Suppress("UNCHECKED_CAST")
        val binding = (SettingsActivity::class.java.getDeclaredField("binding\$delegate").apply { isAccessible = true }.get(activity) as Lazy<ActivitySettingsBinding>).value
        binding.callback = activity
        idle()
        assertFalse(menu.hasFocus())
        assertTrue(activity.row(R.id.player_type).isFocused)
    }

    @Test
    fun aSettingChangedInTheFragmentIsWhatTheAppThenReads() {
        // Two codec options for the codec row to cycle through. They are cleared at the end
        // because optionGroups is shared between tests.
        VideoController.optionGroups.apply { clear(); add(IjkCodec("Soft", emptyList())); add(IjkCodec("Hard", emptyList())) }
        val activity = start().get()
        val address = activity.findViewById<EditText>(R.id.remote_address)!!
        address.setText("http://127.0.0.1:8000/tv.json")
        // The address is saved only when the editor's Done action arrives.
        address.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("http://127.0.0.1:8000/tv.json", AppSettings.instance.getConfigUrl())

        activity.row(R.id.player_type).requestFocus()
        // A full centre key press (down, then up) on the focused player row changes the player.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.row(R.id.player_render_type).performClick()
        activity.row(R.id.ijk_player_codec).performClick()
        activity.row(R.id.ijk_player_codec).performClick()
        activity.row(R.id.use_xwalk).performClick()
        "openDevMode".wrapEventBus<Boolean>().post(true)
        idle()
        activity.row(R.id.debug_open).performClick()
        idle()
        assertEquals(listOf(PlayerType.Sys, RenderType.SURFACE, "Hard", true, true),
            listOf(PlayerSettings.playerType, PlayerSettings.renderType, PlayerSettings.ijkCodec, AppConfig.useXWalk, AppConfig.debugMode))
        assertTrue(activity.window.decorView.texts().containsAll(listOf("Player: Sys", "Render: SURFACE", "IJK codec: Hard", "XWalk web view: on", "Debug: on")))
        VideoController.optionGroups.clear()
    }
}
