package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/**
 * The on-screen keys: the typed keyword (a press clears it), delete, then letters and digits.
 * Each press hands the new keyword on to [listener]; [update] shows it.
 */
class KeywordAdapter(private val context: Context, private val listener: (String) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemSearchPinyinBinding>>() {
    /**
     * Letters then digits, 36 keys; rows 0 and 1 are the keyword and delete.
     */
    private val keys = ('A'..'Z') + ('0'..'9')
    private var keyword = ""

    fun update(keyword: String) {
        this.keyword = keyword
        // Only row 0 shows the keyword, so only it rebinds.
        notifyItemChanged(0)
    }

    /**
     * The 36 keys plus the keyword and delete rows: 38 rows.
     */
    override fun getItemCount() = keys.size + 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemSearchPinyinBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout005f, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSearchPinyinBinding>, position: Int) {
        holder.binding.setCh(when (position) {
            0 -> keyword
            1 -> context.getString(R.string.search_delete)
            else -> keys[position - 2].toString()
        })
        holder.itemView.setOnClickListener {
            // Reads the position at click time, not the bound one, so a moved row still acts
            // right.
            listener(when (val at = holder.bindingAdapterPosition) {
                0 -> ""
                // "AB" becomes "A"; on an empty keyword this stays empty.
                1 -> keyword.dropLast(1)
                else -> keyword + keys[at - 2]
            })
        }
    }
}
