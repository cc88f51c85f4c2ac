package androidx.base

import android.content.Context
import com.rfys.tv.R

/** Search's results. */
class SuggestAdapter(context: Context, items: MutableList<Pair<Site, Vod>>, listener: (Pair<Site, Vod>) -> Unit) :
    FoundVideoAdapter<ItemSearchVodBinding>(context, items, listener, R.layout.layout0060) {
    /**
     * Drops every result and redraws the whole list.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun bind(binding: ItemSearchVodBinding, name: String, site: String) {
        binding.setVodName(name)
        binding.setVodSite(site)
    }
}
