/*
 * Splash screen that fades the app logo in and out while SessionManager work runs on
 * lifecycleScope. The animation block is passed to launchForResult together with splashLoader.a().
 * The finished AnimatorSet is observed by a SplashEndListener built from this activity. Jobs held
 * in jobs are cancelled in onDestroy.
 */
package me.ywy.vod.tv.ui.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.base.ActivitySplashBinding
import androidx.base.SessionManager
import androidx.base.SplashEndListener
import androidx.base.launchForResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivitySplashBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val splashLoader by inject<SessionManager>()
    private val jobs = ArrayList<Job>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on lifecycleScope, so it is cancelled together with the activity.
        lifecycleScope.launch { splashLoader.check(this@SplashActivity) }
        // The animation runs from the block passed to launchForResult.
        lifecycleScope.launchForResult({ splashLoader.a() }, null, null) {
            val fadeIn: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.logo, View.ALPHA, 0f, 1f)
                    .setDuration(600)
            val fadeOut: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.logo, View.ALPHA, 1f, 0f)
                    .setDuration(600)
            // Child delays still apply under playSequentially: the fade-in runs over 0–600 ms, the
            // logo then stays fully visible until 1200 ms, and the fade-out ends at 1800 ms.
            fadeOut.startDelay = 600
            AnimatorSet().apply {
                playSequentially(fadeIn, fadeOut)
                // SplashEndListener is given this activity and listens to the whole set.
                addListener(SplashEndListener(this@SplashActivity))
                start()
            }
        }
    }

    /**
     * Calls cancel() on every Job held in jobs when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        jobs.forEach { it.cancel() }
    }
}
