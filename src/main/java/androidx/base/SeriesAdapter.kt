package androidx.base

import android.content.Context
import com.rfys.tv.R

/** The names of a title's play sources, the selected one marked. */
class SeriesAdapter(context: Context, items: List<String>) :
    SelectionAdapter<String, ItemDetailEpisodeFlagBinding>(context, items, R.layout.layout0050) {
    /**
     * Each item is a source name, shown as it is.
     */
    override fun bind(binding: ItemDetailEpisodeFlagBinding, item: String) = binding.setFlagName(item)
}
