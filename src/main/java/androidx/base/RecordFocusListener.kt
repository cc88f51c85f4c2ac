package androidx.base

import android.view.View
import me.ywy.vod.tv.ui.home.HomeActivity

/** Highlights the focused history record. */
class RecordFocusListener(private val activity: HomeActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Selected state follows focus, so the selected drawable marks the focused row.
        view.isSelected = hasFocus
    }
}
