package androidx.base

import android.view.View

/** The message dialog's buttons: yes runs [onYes], no runs [onNo]; both close it. */
class hl2(private val dialog: ml2, private val onYes: () -> Unit, private val onNo: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        if (view === dialog.a().g) onYes() else onNo()
    }
}
