package androidx.base

import me.ywy.vod.tv.player.controller.VideoControllerVod
import me.ywy.vod.tv.ui.detail.DetailActivity

/** The episode the player moves to is selected in the episode list. */
class PlayerGoBackAction(private val activity: DetailActivity) : VideoControllerVod.EpisodeSelectListener {
    /**
     * position indexes the episode list, the same index the player loads.
     */
    override fun onEpisodeSelected(position: Int) = activity.selectPlaySource(position)
}
