package androidx.base

import kotlinx.coroutines.CoroutineScope
import me.ywy.vod.tv.ui.home.HomeActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Shows the sites, the current one in the header. */
class ShowSitesTask(
    private val activity: HomeActivity,
    private val site: Ref.ObjectRef<Site>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.showSites()
        activity.loadService.showSuccess()
        activity.binding.homeList.adapter?.notifyDataSetChanged()
    }
}
