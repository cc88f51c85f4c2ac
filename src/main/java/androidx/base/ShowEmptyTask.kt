package androidx.base

import kotlinx.coroutines.CoroutineScope
import me.ywy.vod.tv.ui.home.HomeActivity

/** With no site configured, Home shows its empty state. */
class ShowEmptyTask(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces the load state Home shows; the site list itself is left as it is.
        activity.loadService.showCallback(EmptyCallback::class.java)
    }
}
