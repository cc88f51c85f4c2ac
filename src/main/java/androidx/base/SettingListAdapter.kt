package androidx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R

/** The settings menu: one text row a string id. */
class SettingListAdapter(private val context: Context, private val list: List<Int>) :
    RecyclerView.Adapter<BindingHolder<ItemSettingMenuBinding>>() {
    override fun getItemCount() = list.size

    /**
     * One layout serves every row; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemSettingMenuBinding>(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout0062, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemSettingMenuBinding>, position: Int) {
        // Each entry must be a string resource id; getString throws Resources.NotFoundException
        // otherwise.
        holder.binding.setMenuName(context.getString(list[position]))
    }
}
