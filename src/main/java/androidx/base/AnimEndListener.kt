package androidx.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** The episode panel is in: it takes keys, and hides when left alone. */
class AnimEndListener(private val controller: VideoControllerVod) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // State 2 is set only once the slide ends. Then the hide countdown restarts.
        controller.panelState = 2
        controller.resetHideTimer()
    }
}
