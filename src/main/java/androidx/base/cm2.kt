package androidx.base

import me.ywy.vod.tv.ui.home.HomeActivity

/** Cancel leaves Home as the failed load left it. */
class cm2(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {}
}
