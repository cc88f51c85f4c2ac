package androidx.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.ywy.vod.tv.ui.home.HomeActivity

/** Reloads the history when Home comes back to the front after its first load. */
class HistoryResumeObserver(private val activity: HomeActivity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Before the first load, a resume does nothing and the history is left for that load to
        // fill.
        if (activity.dataLoaded) activity.refreshHistory()
    }
}
