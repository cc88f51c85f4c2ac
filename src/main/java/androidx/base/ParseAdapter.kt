package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The parse pages to choose from, the chosen one shown selected. */
class ParseAdapter(private val context: Context, private val parses: List<Parse>) :
    RecyclerView.Adapter<BindingHolder<ItemDetailParseUrlBinding>>() {
    /**
     * Starts on the first parse; an index out of range selects no row.
     */
    private var selectedIndex = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Rebinds every row, since both the old and new selected rows change.
        notifyDataSetChanged()
    }

    override fun getItemCount() = parses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailParseUrlBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0052, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailParseUrlBinding>, position: Int) {
        holder.binding.setParse(parses[position])
        // Set on every bind, so a recycled row never keeps an old selection.
        holder.itemView.isSelected = position == selectedIndex
    }
}
