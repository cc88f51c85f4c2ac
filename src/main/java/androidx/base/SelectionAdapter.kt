package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list on the [layout] rows whose selected one is marked. */
abstract class SelectionAdapter<T, B : ViewDataBinding>(
    private val context: Context,
    private var items: List<T>,
    private val layout: Int,
) : RecyclerView.Adapter<BindingHolder<B>>() {
    /**
     * -1 means nothing is selected; every new list resets to it.
     */
    private var selected = -1

    fun setItems(items: List<T>) {
        // The list is copied, so later changes to the caller's list can't shift rows under the
        // adapter.
        this.items = items.toList()
        selected = -1
        notifyDataSetChanged()
    }

    /** Marks the item at [position] selected; false when there is none there. */
    fun handleSelection(position: Int): Boolean {
        if (position !in items.indices) return false
        // Redraws the previously marked row so its mark clears.
        if (selected != -1) notifyItemChanged(selected, Unit)
        selected = position
        notifyItemChanged(position, Unit)
        return true
    }

    abstract fun bind(binding: B, item: T)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<B>(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        bind(holder.binding, items[position])
        // Set on every bind, because recycled holders keep whatever mark they had before.
        holder.itemView.isSelected = position == selected
    }
}
