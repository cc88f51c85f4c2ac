package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** The history title's action: shows all records, or only the first ones again. */
class wl2(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        val history = activity.viewModel.d
        history.d = !history.d
        activity.refreshHistory()
    }
}
