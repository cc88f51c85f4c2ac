package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The videos a search found, each with its site; a click hands it to [listener]. */
class SearchAdapter(
    private val context: Context,
    val items: MutableList<Pair<ua2, Vod>>,
    private val listener: (Pair<ua2, Vod>) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemDetailSearchVodBinding>>() {
    fun add(videos: List<Pair<ua2, Vod>>) {
        items.addAll(videos)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailSearchVodBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0053, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailSearchVodBinding>, position: Int) {
        val item = items[position]
        holder.binding.setVodName(item.second.name)
        holder.binding.setVodSite(item.first.c)
        holder.itemView.setOnClickListener { listener(item) }
    }
}
