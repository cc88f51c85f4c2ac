package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The pages of [pageSize] episodes ("1-20", "21-40", …) of a source's episode count, the selected one marked. */
class PageAdapter(private val context: Context) : RecyclerView.Adapter<BindingHolder<ItemDetailEpisodeGroupBinding>>() {
    val pageSize = 20
    private var count = 0
    private var selected = -1

    fun setCount(count: Int) {
        this.count = count
        selected = -1
        notifyDataSetChanged()
    }

    /** Marks [page] selected; false when there is no such page. */
    fun selectPage(page: Int): Boolean {
        if (page !in 0 until itemCount) return false
        if (selected != -1) notifyItemChanged(selected, Unit)
        selected = page
        notifyItemChanged(page, Unit)
        return true
    }

    override fun getItemCount() = (count + pageSize - 1) / pageSize

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailEpisodeGroupBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0051, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailEpisodeGroupBinding>, position: Int) {
        holder.binding.setName("${position * pageSize + 1}-${minOf(count, (position + 1) * pageSize)}")
        holder.itemView.isSelected = position == selected
    }
}
