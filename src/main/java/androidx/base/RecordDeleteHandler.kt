package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Deletes a history record, from the database and from the list. */
class RecordDeleteHandler(private val activity: HomeActivity) : (VodRecord) -> Unit {
    override fun invoke(record: VodRecord) {
        val history = activity.viewModel.history
        val index = history.records.indexOf(record)
        // A record no longer in the list is ignored, so a second delete does nothing.
        if (index < 0) return
        history.dao.delete(record)
        history.records.removeAt(index)
        // The index is read before removal, so adapters get the removed row's position.
        history.adapters.forEach { it.notifyItemRemoved(index) }
    }
}
