package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Makes the chosen site the current one. */
class SiteChooseHandler(private val activity: HomeActivity) : (Site) -> Unit {
    override fun invoke(site: Site) {
        // The key is stored before the current site is reloaded.
        AppSettings.instance.setSiteKey(site.key)
        activity.loadCurrentSite()
    }
}
