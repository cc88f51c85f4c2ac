package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Makes the chosen site the current one. */
class nm2(private val activity: HomeActivity) : (ua2) -> Unit {
    override fun invoke(site: ua2) {
        vr2.e.n(site.d)
        activity.loadCurrentSite()
    }
}
