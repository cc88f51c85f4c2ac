package androidx.base

import android.view.View
import com.rfys.tv.R
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Shows the next-episode button's focus and keeps the panel open. */
class NextFocusListener(private val controller: VideoControllerVod) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Background follows focus; the timer reset keeps the panel open while moving across
        // buttons.
        v.setBackgroundResource(if (hasFocus) R.drawable.rect_bg_select else R.drawable.rect_bg_normal)
        controller.resetHideTimer()
    }
}
