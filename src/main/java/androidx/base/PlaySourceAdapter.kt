package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The episodes of the chosen play source, the selected one marked. */
class PlaySourceAdapter(private val context: Context, private var items: List<Episode>) :
    RecyclerView.Adapter<BindingHolder<ItemDetailEpisodeBinding>>() {
    private var selected = -1

    fun setItems(episodes: List<Episode>) {
        items = episodes.toList()
        selected = -1
        notifyDataSetChanged()
    }

    /** Marks the episode at [position] selected; false when there is none there. */
    fun handleSelection(position: Int): Boolean {
        if (position !in items.indices) return false
        if (selected != -1) notifyItemChanged(selected, Unit)
        selected = position
        notifyItemChanged(position, Unit)
        return true
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailEpisodeBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout004f, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailEpisodeBinding>, position: Int) {
        holder.binding.setName(items[position].name)
        holder.itemView.isSelected = position == selected
    }
}
