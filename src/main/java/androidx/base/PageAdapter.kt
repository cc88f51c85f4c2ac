package androidx.base

import android.content.Context
import com.rfys.tv.R

/** The pages of [pageSize] episodes ("1-20", "21-40", …) of a source's episode count, the selected one marked. */
class PageAdapter(context: Context) :
    SelectionAdapter<String, ItemDetailEpisodeGroupBinding>(context, emptyList(), R.layout.layout0051) {
    val pageSize = 20

    /**
     * Count 45 gives "1-20", "21-40", "41-45"; count 0 gives no pages.
     */
    fun setCount(count: Int) =
        setItems(List((count + pageSize - 1) / pageSize) { "${it * pageSize + 1}-${minOf(count, (it + 1) * pageSize)}" })

    /** Marks [page] selected; false when there is no such page. */
    fun selectPage(page: Int) = handleSelection(page)

    override fun bind(binding: ItemDetailEpisodeGroupBinding, item: String) = binding.setName(item)
}
