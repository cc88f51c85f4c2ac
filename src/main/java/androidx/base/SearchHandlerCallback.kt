package androidx.base

import android.os.Handler
import android.os.Message
import me.ywy.vod.tv.ui.search.SearchActivity

/** Message 100 carries the keyword typed last: its suggestions load. */
class SearchHandlerCallback(private val activity: SearchActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Other message codes return false, so the Handler handles them itself.
        if (msg.what != 100) return false
        // obj must be a String; anything else throws ClassCastException here.
        activity.loadSuggestions(msg.obj as String)
        return true
    }
}
