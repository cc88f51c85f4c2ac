package androidx.base

import android.animation.ValueAnimator
import android.widget.FrameLayout
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Moves the episode panel up as it slides in. */
class AnimUpdateListener(private val controller: VideoControllerVod) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values and the panel must sit in a FrameLayout, or these
        // casts throw.
        val lp = controller.episodePanel.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = animation.animatedValue as Int
        // Reassigning the params makes the panel lay out again with the new margin.
        controller.episodePanel.layoutParams = lp
    }
}
