package androidx.base

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** The watch history: all [records] when the history shows all, else the first ones. */
class ym2(
    private val activity: HomeActivity,
    private val records: MutableList<ib2>,
    private val open: (ib2) -> Unit,
    private val delete: (ib2) -> Unit,
    private val focus: View.OnFocusChangeListener,
    private val hold: (ib2, KeyEvent) -> Boolean,
) : o1<BindingHolder<ItemHomeVodRecordBinding>>() {
    private val history = activity.viewModel.d

    init {
        history.f.add(this)
    }

    override fun getItemCount() = if (history.d) records.size else minOf(records.size, history.e)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeVodRecordBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout005b, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeVodRecordBinding>, position: Int) {
        val record = records[position]
        holder.binding.setVodName(record.d)
        holder.binding.setVodSite(record.j)
        holder.binding.setVodRemark(record.i)
        with(holder.itemView) {
            setOnClickListener { open(record) }
            setOnLongClickListener { delete(record); true }
            onFocusChangeListener = focus
            setOnKeyListener { _, _, event -> hold(record, event) }
        }
    }
}
