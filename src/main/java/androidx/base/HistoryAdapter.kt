package androidx.base

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.rfys.tv.R
import me.ywy.vod.tv.ui.home.HomeActivity

/** The watch history: all [records] when the history shows all, else the first ones. */
class HistoryAdapter(
    private val activity: HomeActivity,
    private val records: MutableList<VodRecord>,
    private val open: (VodRecord) -> Unit,
    private val delete: (VodRecord) -> Unit,
    private val focus: View.OnFocusChangeListener,
    private val hold: (VodRecord, KeyEvent) -> Boolean,
) : DelegateAdapter.Adapter<BindingHolder<ItemHomeVodRecordBinding>>() {
    private val history = activity.viewModel.history

    init {
        // Registered when built and never removed in this class, so the store holds this adapter
        // as long as it lives.
        history.adapters.add(this)
    }

    /**
     * When not showing all, rows are capped at previewCount: 25 records give 10 rows, and 4
     * records give 4.
     */
    override fun getItemCount() = if (history.showAll) records.size else minOf(records.size, history.previewCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder<ItemHomeVodRecordBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout005b, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemHomeVodRecordBinding>, position: Int) {
        val record = records[position]
        holder.binding.setVodName(record.name)
        holder.binding.setVodSite(record.siteName)
        holder.binding.setVodRemark(record.remark)
        with(holder.itemView) {
            setOnClickListener { open(record) }
            // The long click deletes the record and consumes the event, so no click follows it.
            setOnLongClickListener { delete(record); true }
            onFocusChangeListener = focus
            // Every key event goes to hold, and its result decides whether the row consumes the
            // event.
            setOnKeyListener { _, _, event -> hold(record, event) }
        }
    }
}
