package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Opens a video of the current site's list. */
class nm2(private val activity: HomeActivity) : (Vod) -> Unit {
    override fun invoke(vod: Vod) = activity.openDetail(vod.id, vod.name, activity.currentSiteKey.orEmpty())
}
