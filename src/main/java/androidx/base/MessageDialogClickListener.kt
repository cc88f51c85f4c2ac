package androidx.base

import android.view.View

/** The message dialog's buttons: yes runs [onYes], no runs [onNo]; both close it. */
class MessageDialogClickListener(private val dialog: MessageDialog, private val onYes: () -> Unit, private val onNo: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // Any view other than the yes button counts as no.
        if (view === dialog.binding().yes) onYes() else onNo()
    }
}
