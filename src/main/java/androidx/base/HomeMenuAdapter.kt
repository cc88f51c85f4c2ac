package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** Home's menu: one row an entry, [click] runs for the chosen one. */
class HomeMenuAdapter(
    private val activity: HomeActivity,
    private val entries: List<HomeMenuEntry>,
    private val click: (HomeMenuEntry) -> Unit,
) : DelegateAdapter.Adapter<BindingHolder<ItemHomeMenuBinding>>() {
    override fun getItemCount() = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeMenuBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout0058, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeMenuBinding>, position: Int) {
        val entry = entries[position]
        // The entry holds a string resource id, which is resolved through the activity on every
        // bind.
        holder.binding.setMenuName(activity.getString(entry.name))
        holder.binding.setMenuIcon(entry.icon)
        // The click goes to the binding, which sets it on the menu item view, not on the row's
        // item view.
        holder.binding.setMenuClick { click(entry) }
    }
}
