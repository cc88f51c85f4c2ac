package me.ywy.vod.tv.ui.home

import android.view.View
import androidx.base.AppSettings
import androidx.base.MessageDialog
import com.rfys.tv.R
import me.ywy.vod.tv.data.local.AppDatabase
import me.ywy.vod.tv.idleMainUntil
import me.ywy.vod.tv.player.controller.VideoController
import me.ywy.vod.tv.texts
import me.ywy.vod.tv.withText
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class HomeActivityTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * One site per key. The "ijk" list has a single group, "Soft", with no options; it is read
     * into VideoController.optionGroups.
     */
    private fun config(vararg keys: String) = MockResponse().setBody(JSONObject()
        .put("sites", JSONArray(keys.map { JSONObject().put("key", it).put("name", "Site $it").put("api", "androidx.core.gec.se") }))
        .put("ijk", JSONArray().put(JSONObject().put("group", "Soft").put("options", JSONArray())))
        .toString())

    private fun start(): HomeActivity {
        AppSettings.instance.setConfigUrl(server.url("/tv.json").toString())
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleMainUntil { activity.dataLoaded }
        // Waits for the current site's name to show, or for there to be no current site.
        idleMainUntil { activity.window.decorView.withText(activity.currentSiteName) != null || activity.currentSiteKey == null }
        return activity
    }

    @Test
    fun goodConfigShowsTheSitesAndTheStoredSiteOrElseTheFirstAndSavesIt() {
        server.enqueue(config("a", "b"))
        // A stored key that the config holds is kept.
        AppSettings.instance.setSiteKey("b")
        val stored = start()
        assertEquals(listOf("a", "b"), stored.viewModel.config.siteConfig.sites.map { it.key })
        idleMainUntil { stored.window.decorView.texts().count { it == "Site b" } == 2 }
        assertTrue(stored.window.decorView.texts().contains("Site a"))
        (stored.window.decorView.withText("Site a")!!.parent as View).performClick()
        idleMainUntil { stored.currentSiteName == "Site a" }
        assertEquals("a", AppSettings.instance.getSiteKey())
        assertEquals(listOf("Soft"), VideoController.optionGroups.map { it.name })

        // The stored "a" is not among c and d, so the first site is chosen and saved.
        server.enqueue(config("c", "d"))
        val first = start()
        assertEquals("Site c", first.currentSiteName)
        assertEquals("c", AppSettings.instance.getSiteKey())
        // takeRequest returns the first request, which is the config fetch.
        assertEquals("/tv.json", server.takeRequest().path)
    }

    @Test
    fun failedLoadOpensTheErrorDialogAndRetryLoadsAgain() {
        // A body that is not JSON fails the load and opens the dialog.
        server.enqueue(MockResponse().setBody("not json"))
        start()
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<android.widget.TextView>(R.id.msg).text.toString()
        assertTrue(message, message.startsWith(dialog.context.getString(R.string.str0095)))

        server.enqueue(config("a"))
        // The yes button retries: a second config request goes out and the dialog closes.
        dialog.binding().yes.performClick()
        idleMainUntil { server.requestCount == 2 }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun historyIsTrimmedToItsLimitAndLosesRecordsOfGoneSitesNewestFirst() {
        server.enqueue(config("a"))
        val db = GlobalContext.get().get<AppDatabase>().openHelper.writableDatabase
        // time is i, so a higher i is newer. Every fifth record (6 in all) belongs to a site the
        // config lacks.
        for (i in 1..30) {
            db.execSQL("insert into vod_record (id, site, vid, name, pic, pFlag, pIdx, time, remark) values (?, ?, ?, ?, '', '', 0, ?, '')",
                arrayOf("$i", if (i % 5 == 0) "gone" else "a", "v$i", "Video $i", i.toLong()))
        }
        val activity = start()
        val history = activity.viewModel.history
        idleMainUntil { history.records.isNotEmpty() }
        // the gone site's 6 records take no kept slot: only the 4 oldest of site a's 24 are deleted
        db.query("select count(*) from vod_record").use { it.moveToFirst(); assertEquals(26, it.getInt(0)) }
        // The 20 newest of site a's records, newest first: 30 down to 6, without the multiples of
        // 5.
        assertEquals((30 downTo 6).filter { it % 5 != 0 }.map { "Video $it" }, history.records.map { it.name })
        assertEquals("Site a", history.records[0].siteName)
        val shown = activity.window.decorView.texts()
        assertTrue(shown.toString(), shown.contains("Video 29") && !shown.contains("Video 12"))
    }

    @Test
    fun backOnceShowsTheHintAndTwiceCloses() {
        server.enqueue(config("a"))
        val activity = start()
        // The first back only shows the hint.
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals(activity.getString(R.string.str007b), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMenuRowOpensItsScreen() {
        server.enqueue(config("a"))
        val activity = start()
        (activity.window.decorView.withText("Search")!!.parent as View).performClick()
        assertEquals("me.ywy.vod.tv.ui.search.SearchActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
