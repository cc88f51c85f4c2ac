package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** The configured sites; a click runs [choose]. */
class HomeSiteAdapter(
    private val activity: HomeActivity,
    private val sites: List<Site>,
    private val choose: (Site) -> Unit,
) : DelegateAdapter.Adapter<BindingHolder<ItemHomeVodBinding>>() {
    /**
     * The list is read at every count, so changes to it show only after the adapter is notified.
     */
    override fun getItemCount() = sites.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeVodBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout005a, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeVodBinding>, position: Int) {
        val site = sites[position]
        holder.binding.setVodName(site.name)
        // The click hands over the site bound here, not a position.
        holder.itemView.setOnClickListener { choose(site) }
    }
}
