package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** Home's header: the current site's name. */
class HomeHeaderAdapter(private val activity: HomeActivity) : DelegateAdapter.Adapter<BindingHolder<ItemHomeHeaderBinding>>() {
    /**
     * Always one row.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeHeaderBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout0057, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeHeaderBinding>, position: Int) {
        // The current site name is read at bind time, so a new site shows only after this row is
        // bound again.
        holder.binding.setHomeSiteName(activity.currentSiteName)
    }
}
