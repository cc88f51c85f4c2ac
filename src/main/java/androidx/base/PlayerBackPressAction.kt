package androidx.base

import android.view.View
import com.rfys.tv.R
import me.ywy.vod.tv.ui.detail.DetailActivity

/** Back from full screen, the focus returns to the play button. */
class PlayerBackPressAction(private val activity: DetailActivity) : (Boolean) -> Unit {
    override fun invoke(fullScreen: Boolean) {
        // Runs only when fullScreen is false, that is after leaving full screen.
        if (!fullScreen) activity.findViewById<View>(R.id.action_button).requestFocus()
    }
}
