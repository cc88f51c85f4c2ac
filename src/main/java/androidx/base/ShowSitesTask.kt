package androidx.base

import kotlinx.coroutines.CoroutineScope
import me.ywy.vod.tv.ui.home.HomeActivity

/** Shows the sites, the current one in the header. */
class ShowSitesTask(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.showSites()
        activity.loadService.showSuccess()
        // Runs after showSites so the redrawn rows read its result; with no adapter yet, there is
        // nothing to redraw.
        activity.binding.homeList.adapter?.notifyDataSetChanged()
    }
}
