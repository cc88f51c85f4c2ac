package androidx.base

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow

/** The notice the player shows under its title; [show] shows a notice on the screen. */
class Notice {
    val flow = MutableStateFlow("")

    companion object {
        // A long toast; Toast needs a Looper thread, normally the main one.
        fun show(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
