package androidx.base

import me.ywy.vod.tv.player.controller.VideoControllerVod

/** Crosswalk is ready: the controller makes its Crosswalk view and loads the parse page. */
class XWalkReadyCallback(private val controller: VideoControllerVod) : () -> Unit {
    override fun invoke() {
        // The view must exist before the reload can load the parse page into it.
        controller.createWebView(false)
        controller.reloadWebView()
    }
}
