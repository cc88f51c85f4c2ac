package androidx.base

import android.view.View
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Plays the previous episode, if any. */
class PrevClickListener(private val controller: VideoControllerVod) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = controller.viewModel.playIndex - 1
        // On the first episode nothing plays, but the hide timer still resets.
        if (position >= 0) {
            // The list selection moves before the episode loads.
            controller.episodeSelectListener.onEpisodeSelected(position)
            controller.loadEpisode(position, false)
        }
        controller.resetHideTimer()
    }
}
