package androidx.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.ui.site.SiteActivity

/** The site's categories; the one at [selected] is highlighted. */
class CategoryAdapter(
    private val activity: SiteActivity,
    private val rows: List<SiteCategory>,
    var selected: Int,
) : RecyclerView.Adapter<BindingHolder<ItemSiteCategoryBinding>>() {
    override fun getItemCount() = rows.size

    /**
     * Inflated against the parent for layout params but not attached, because RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemSiteCategoryBinding>(DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout0063, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSiteCategoryBinding>, position: Int) {
        holder.binding.setName(rows[position].name)
        // Only the row at selected is marked. After selected changes, the old and new rows must be
        // rebound before the change shows.
        holder.itemView.isSelected = position == selected
    }
}
