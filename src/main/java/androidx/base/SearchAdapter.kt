package androidx.base

import android.content.Context
import com.rfys.tv.R

/** Detail's search results. */
class SearchAdapter(context: Context, items: MutableList<Pair<Site, Vod>>, listener: (Pair<Site, Vod>) -> Unit) :
    FoundVideoAdapter<ItemDetailSearchVodBinding>(context, items, listener, R.layout.layout0053) {
    /**
     * Fills the row's two bound texts from the name and site the base adapter passes.
     */
    override fun bind(binding: ItemDetailSearchVodBinding, name: String, site: String) {
        binding.setVodName(name)
        binding.setVodSite(site)
    }
}
