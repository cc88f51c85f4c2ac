package androidx.base

import kotlinx.coroutines.CoroutineScope
import me.ywy.vod.tv.ui.home.HomeActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Shows the sites, the current one in the header. */
class hm2(
    private val activity: HomeActivity,
    private val site: Ref.ObjectRef<ua2>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.showSites()
        activity.loadService.showSuccess()
        activity.binding.e.adapter?.notifyDataSetChanged()
    }
}
