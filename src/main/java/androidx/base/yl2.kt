package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Deletes a history record, from the database and from the list. */
class yl2(private val activity: HomeActivity) : (ib2) -> Unit {
    override fun invoke(record: ib2) {
        val history = activity.viewModel.d
        val index = history.b.indexOf(record)
        if (index < 0) return
        (history.a as nb2).a(record)
        history.b.removeAt(index)
        history.f.forEach { it.notifyItemRemoved(index) }
    }
}
