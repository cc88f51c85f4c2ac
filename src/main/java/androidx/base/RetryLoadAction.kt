package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Retries the config load. */
class RetryLoadAction(private val activity: HomeActivity) : () -> Unit {
    /**
     * The same reload as the menu's refresh entry.
     */
    override fun invoke() = activity.viewModel.loads.reload()
}
