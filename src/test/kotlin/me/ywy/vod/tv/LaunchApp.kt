package me.ywy.vod.tv

import android.app.Activity
import android.os.Looper
import androidx.base.AppSettings
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: "start the program" under Robolectric.
 *   mvn -B test -Dtest=LaunchApp
 * Serves stubs/config/sample-config.json on 127.0.0.1, points the stored config address at it, starts
 * the manifest's launcher activity, lets the splash hand over, then prints each screen's view tree and
 * writes target/launch-*.png. (Surefire's default includes skip this class.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class LaunchApp {
    @Test
    fun launch() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(File("stubs/config/sample-config.json").readText()))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // The address is set before the launcher activity starts, so the config is fetched from
        // the mock server.
        AppSettings.instance.setConfigUrl(server.url("/sample-config.json").toString())

        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        var name = "splash"
        // Follows each started activity until one starts nothing; every screen after the first is
        // named "home".
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Waits up to 6 s for the activity to finish. The 8 s limit of idleMainUntil is only a
            // backstop, and it throws.
            val end = System.currentTimeMillis() + 6000
            idleMainUntil(8000) {
                // Moves the looper clock 100 ms per round so delayed posts get to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                activity.isFinishing || System.currentTimeMillis() >= end
            }
            show(activity, name)
            // A finished activity is still shown first, marked "(finished)".
            intent = shadowOf(activity).nextStartedActivity ?: break
            name = "home"
        }
        server.shutdown()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val png = File("target/launch-$name.png")
        root.saveScreenshot(png)
        println("=== ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""} ===")
        print(root.dump())
        println("=== screenshot: ${png.absolutePath}")
    }
}
