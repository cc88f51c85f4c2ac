package androidx.base

import android.widget.TextView
import androidx.lifecycle.Observer
import com.rfys.tv.R
import me.ywy.vod.tv.ui.search.SearchActivity

/** A search action searches the keyword in the box, as the search button does. */
class SearchActionObserver(private val activity: SearchActivity) : Observer<Int> {
    /**
     * The search uses the box's text; action only triggers it.
     */
    override fun onChanged(action: Int) = activity.search(activity.findViewById<TextView>(R.id.et_keyword).text.toString())
}
