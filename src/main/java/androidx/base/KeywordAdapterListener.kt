package androidx.base

import me.ywy.vod.tv.ui.search.SearchActivity

/** A key press: suggestions load for the keyword once typing pauses. */
class KeywordAdapterListener(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(keyword: String) = activity.postKeywordDelayed(keyword)
}
