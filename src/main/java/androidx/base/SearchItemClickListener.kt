package androidx.base

import me.ywy.vod.tv.ui.detail.DetailActivity

/** A found video's detail replaces the one shown. */
class SearchItemClickListener(private val activity: DetailActivity) : (Pair<Site, Vod>) -> Unit {
    /**
     * The pair holds the site first and the video second.
     */
    override fun invoke(item: Pair<Site, Vod>) = activity.loadDetail(item.second.id, item.first.key, false)
}
