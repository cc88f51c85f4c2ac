package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** A title row of Home. */
class HomeTitleAdapter(private val activity: HomeActivity, private val title: String) : DelegateAdapter.Adapter<BindingHolder<ItemHomeTitleBinding>>() {
    /**
     * One fixed row. The title is set when the adapter is built, so a new title needs a new
     * adapter.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeTitleBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout0059, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeTitleBinding>, position: Int) {
        holder.binding.setTitleName(title)
    }
}
