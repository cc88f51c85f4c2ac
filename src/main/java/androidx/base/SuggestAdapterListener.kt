package androidx.base

import me.ywy.vod.tv.ui.search.SearchActivity

/** A found video opens its detail screen. */
class SuggestAdapterListener(private val activity: SearchActivity) : (Pair<Site, Vod>) -> Unit {
    /**
     * Opens a new detail screen, whereas results on the detail screen reload it in place.
     */
    override fun invoke(item: Pair<Site, Vod>) = activity.openDetail(item.second.id, item.second.name, item.first.key)
}
