package androidx.base

import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Scrolls the parse list to the chosen parse page. */
class ScrollRunnable(private val controller: VideoControllerVod) : Runnable {
    /**
     * Reads AppConfig.parseIndex when run, not when created.
     */
    override fun run() = controller.episodeList.scrollToPosition(AppConfig.parseIndex)
}
