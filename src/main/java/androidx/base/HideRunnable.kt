package androidx.base

import android.view.View
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Hides the episode panel. */
class HideRunnable(private val controller: VideoControllerVod) : Runnable {
    override fun run() {
        controller.episodePanel.visibility = View.GONE
        // The view and the panel state are reset together so they stay in step.
        controller.panelState = 0
    }
}
