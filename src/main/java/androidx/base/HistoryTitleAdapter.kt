package androidx.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** The history's title row; a click runs [action]. */
class HistoryTitleAdapter(
    private val activity: HomeActivity,
    private val title: String,
    private val action: () -> Unit,
) : DelegateAdapter.Adapter<BindingHolder<ItemHomeVodRecordTitleBinding>>() {
    /**
     * Always exactly one row, even when the history is empty.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeVodRecordTitleBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout005c, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeVodRecordTitleBinding>, position: Int) {
        holder.binding.setTitleName(title)
        // Each bind installs a new listener that runs the same action. The title row takes no
        // other input.
        holder.itemView.setOnClickListener { action() }
    }
}
