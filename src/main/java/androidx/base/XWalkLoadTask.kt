package androidx.base

import me.ywy.vod.tv.player.controller.VideoController
import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Plays the video address the Crosswalk parse page requested. */
class XWalkLoadTask(private val controller: VideoControllerVod, private val url: String) : Runnable {
    /**
     * Passes the address to the controller unchanged; nothing is checked here.
     */
    override fun run() = VideoController.playWithUrl(controller, url)
}
