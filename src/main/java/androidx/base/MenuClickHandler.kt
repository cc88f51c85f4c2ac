package androidx.base

import android.content.Intent
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** Opens the screen of a Home menu entry; the refresh entry loads the config again. */
class MenuClickHandler(private val activity: HomeActivity) : (HomeMenuEntry) -> Unit {
    override fun invoke(entry: HomeMenuEntry) {
        // Any entry not listed here, the refresh one included, reloads the config and opens
        // nothing.
        val screen = when (entry.name) {
            R.string.str0086 -> "site.SiteActivity"
            R.string.str0083 -> "search.SearchActivity"
            R.string.str0084 -> "setting.SettingsActivity"
            else -> return activity.viewModel.loads.reload()
        }
        // Started by class name, so a renamed activity fails only when opened.
        activity.startActivity(Intent().setClassName(activity, "me.ywy.vod.tv.ui.$screen"))
    }
}
