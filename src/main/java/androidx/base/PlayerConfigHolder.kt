package androidx.base

import me.ywy.vod.tv.player.controller.VideoController

/** Sets up the player once: DKPlayer takes only its first config. */
object PlayerConfigHolder {
    /**
     * Lazy runs initConfig once, on first invoke, synchronized by default.
     */
    private val playerConfig by lazy { VideoController.initConfig() }

    fun invoke() = playerConfig
}
