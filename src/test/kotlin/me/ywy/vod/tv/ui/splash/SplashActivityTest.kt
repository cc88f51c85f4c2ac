package me.ywy.vod.tv.ui.splash

import android.animation.ValueAnimator
import android.os.SystemClock
import me.ywy.vod.tv.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun splashOpensHomeAndFinishesOnceItsAnimationHasRun() {
        // Robolectric runs animators at duration scale 0 unless told otherwise.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java).invoke(null, 1f)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The app's launcher intent must resolve to the splash screen.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // Taken before setup so that the measured span covers the whole animation.
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Setting up runs the main looper's frames until the fade in and out (1800 ms) has ended.
        assertTrue(SystemClock.uptimeMillis() - start >= 1800)
        // The splash finishes and starts Home only after the animation has run.
        assertTrue(splash.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
