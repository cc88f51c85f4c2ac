package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity
import me.ywy.vod.tv.ui.home.SiteLoadCoroutine

/** Loads the config for each load that Home is asked for. */
class ConfigLoadAction(private val activity: HomeActivity) : suspend (Int) -> Unit {
    /**
     * The load number is ignored, and every call runs a full site load.
     */
    override suspend fun invoke(load: Int) = SiteLoadCoroutine(activity)()
}
