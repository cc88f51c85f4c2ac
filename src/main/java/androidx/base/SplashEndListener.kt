package androidx.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import me.ywy.vod.tv.ui.home.HomeActivity
import me.ywy.vod.tv.ui.splash.SplashActivity

/** When the splash animation ends, Home opens and the splash closes. */
class SplashEndListener(private val activity: SplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        // Finished after Home starts, so back from Home doesn't return to the splash.
        activity.finish()
    }
}
