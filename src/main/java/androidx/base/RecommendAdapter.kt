package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The words to search the sites for. */
class RecommendAdapter(private val context: Context, val items: MutableList<String>) :
    RecyclerView.Adapter<BindingHolder<ItemDetailSearchWordBinding>>() {
    /**
     * Replaces all words in place; items is the same list the caller passed.
     */
    fun setItems(words: List<String>) {
        items.clear()
        items.addAll(words)
        // Rebinds every row, since any of them may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemDetailSearchWordBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0054, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemDetailSearchWordBinding>, position: Int) {
        holder.binding.setWord(items[position])
    }
}
