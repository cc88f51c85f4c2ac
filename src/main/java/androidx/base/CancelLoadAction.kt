package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Cancel leaves Home as the failed load left it. */
class CancelLoadAction(private val activity: HomeActivity) : () -> Unit {
    /**
     * Does nothing: no retry, no navigation and no state change.
     */
    override fun invoke() {}
}
