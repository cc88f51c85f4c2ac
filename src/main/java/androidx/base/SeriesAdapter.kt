package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The names of a title's play sources, the selected one marked. */
class SeriesAdapter(private val context: Context, private var items: List<String>) :
    RecyclerView.Adapter<BindingHolder<ItemDetailEpisodeFlagBinding>>() {
    private var selected = -1

    fun setItems(names: List<String>) {
        items = names.toList()
        selected = -1
        notifyDataSetChanged()
    }

    /** Marks the source at [position] selected; false when there is none there. */
    fun handleSelection(position: Int): Boolean {
        if (position !in items.indices) return false
        if (selected != -1) notifyItemChanged(selected, Unit)
        selected = position
        notifyItemChanged(position, Unit)
        return true
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailEpisodeFlagBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0050, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailEpisodeFlagBinding>, position: Int) {
        holder.binding.setFlagName(items[position])
        holder.itemView.isSelected = position == selected
    }
}
