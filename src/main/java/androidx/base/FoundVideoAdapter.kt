package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** The videos a search found, each with its site, on the [layout] rows; a click hands one to [listener]. */
abstract class FoundVideoAdapter<B : ViewDataBinding>(
    private val context: Context,
    val items: MutableList<Pair<Site, Vod>>,
    private val listener: (Pair<Site, Vod>) -> Unit,
    private val layout: Int,
) : RecyclerView.Adapter<BindingHolder<B>>() {
    /**
     * Appends at the end and redraws every row, so rows already shown are bound again; an empty
     * list still causes a full redraw.
     */
    fun add(videos: List<Pair<Site, Vod>>) {
        items.addAll(videos)
        notifyDataSetChanged()
    }

    /** Shows the video's [name] and its [site]'s name. */
    abstract fun bind(binding: B, name: String, site: String)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        val item = items[position]
        bind(holder.binding, item.second.name, item.first.name)
        // The click hands over the pair bound here, not a position looked up when the click
        // happens.
        holder.itemView.setOnClickListener { listener(item) }
    }
}
