package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Opens the video of a history record. */
class xl2(private val activity: HomeActivity) : (ib2) -> Unit {
    override fun invoke(record: ib2) = activity.openDetail(record.c, record.d, record.b)
}
