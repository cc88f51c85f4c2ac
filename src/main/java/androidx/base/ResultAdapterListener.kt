package androidx.base

import me.ywy.vod.tv.ui.search.SearchActivity

/** A suggested word searches the sites for it. */
class ResultAdapterListener(private val activity: SearchActivity) : (String) -> Unit {
    /**
     * The same search as typing the word and pressing search.
     */
    override fun invoke(word: String) = activity.search(word)
}
