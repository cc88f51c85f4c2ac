package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The suggested words; a click hands the word to [listener]. */
class ResultAdapter(
    private val context: Context,
    private val items: MutableList<String>,
    private val listener: (String) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemSearchWordBinding>>() {
    /**
     * Called before a new keyword's words come in; add only appends.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun add(words: List<String>) {
        // Appends to what is shown; words from an earlier keyword stay until clear runs.
        items.addAll(words)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemSearchWordBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0061, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSearchWordBinding>, position: Int) {
        val word = items[position]
        holder.binding.setWord(word)
        // The word is taken at bind time; a rebind after a change gives the new one.
        holder.itemView.setOnClickListener { listener(word) }
    }
}
