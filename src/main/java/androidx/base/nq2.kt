package androidx.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.ui.site.SiteActivity

/** The site's categories; the one at [c] is highlighted. */
class nq2(
    private val activity: SiteActivity,
    private val rows: List<ja2>,
    var c: Int,
) : RecyclerView.Adapter<BindingHolder<ItemSiteCategoryBinding>>() {
    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemSiteCategoryBinding>(DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout0063, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSiteCategoryBinding>, position: Int) {
        holder.binding.setName(rows[position].name)
        holder.itemView.isSelected = position == c
    }
}
