package androidx.base

import android.content.Context
import com.rfys.tv.R

/** The episodes of the chosen play source, the selected one marked. */
class PlaySourceAdapter(context: Context, items: List<Episode>) :
    SelectionAdapter<Episode, ItemDetailEpisodeBinding>(context, items, R.layout.layout004f) {
    /**
     * Each row shows only the episode name.
     */
    override fun bind(binding: ItemDetailEpisodeBinding, item: Episode) = binding.setName(item.name)
}
