package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** The history title's action: shows all records, or only the first ones again. */
class HistoryExpandAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val history = activity.viewModel.history
        history.showAll = !history.showAll
        // The flag is flipped first so the refresh counts rows in the new mode.
        activity.refreshHistory()
    }
}
