package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Opens the video of a history record. */
class RecordOpenHandler(private val activity: HomeActivity) : (VodRecord) -> Unit {
    /**
     * Opens by the record's vid, name and site.
     */
    override fun invoke(record: VodRecord) = activity.openDetail(record.vid, record.name, record.site)
}
