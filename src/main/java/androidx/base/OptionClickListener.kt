package androidx.base

import android.content.Intent
import android.view.View
import me.ywy.vod.tv.ui.setting.SettingsActivity

/** The option button opens the settings. */
object OptionClickListener : View.OnClickListener {
    /**
     * Uses the view's context; it holds no state, so one instance serves all.
     */
    override fun onClick(v: View) = v.context.startActivity(Intent(v.context, SettingsActivity::class.java))
}
