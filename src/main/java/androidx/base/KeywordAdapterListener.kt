package androidx.base

import me.ywy.vod.tv.ui.search.SearchActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A key press: the keys show the new keyword, and suggestions load for it once typing pauses. */
class KeywordAdapterListener(private val activity: SearchActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        // The keys show the new keyword before the delayed suggestion load is queued.
        activity.getViewModel<SearchViewModel>().deletedKeyword.value = keyword
        activity.postKeywordDelayed(keyword)
    }
}
