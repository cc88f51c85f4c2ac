package androidx.base

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R
import kotlinx.coroutines.launch
import me.ywy.vod.tv.ui.site.SiteActivity

/**
 * The page of [row]: its videos, loaded once through the parser's category call. [state] is 1 while
 * they load (back waits), 2 while a video has focus (back goes to [focusRow]), else 0.
 */
class SiteVodPage(private val activity: SiteActivity, private val viewModel: SiteViewModel, private val row: SiteCategory) {
    val binding: FragmentSiteVodBinding =
        DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout004e, activity.findViewById(R.id.vod_container), true)
    /**
     * Starts at 1, so back waits until the first load ends.
     */
    var state = 1
    private val videos = ArrayList<Vod>()
    private val loadService by LoadStateDelegate { binding.vodList }

    init {
        binding.vodList.adapter = Videos()
        // While loading, focus changes leave state at 1.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, _ ->
            if (state != 1) state = if (binding.vodList.hasFocus()) 2 else 0
        }
        loadService.showCallback(LoadingCallback::class.java)
        activity.lifecycleScope.launch {
            // Fills the list the adapter reads, then resets state before the redraw.
            videos.addAll(viewModel.videos(row))
            state = 0
            binding.vodList.adapter!!.notifyDataSetChanged()
            if (videos.isEmpty()) loadService.showCallback(EmptyCallback::class.java) else loadService.showSuccess()
        }
    }

    /** Back from the videos: focus goes back to this page's row. */
    fun focusRow() {
        // Falls back to the list itself when the row has no laid-out view; a row that is missing
        // gives indexOf -1, and then no view is found.
        val rows = activity.findViewById<RecyclerView>(R.id.category_list)
        (rows.layoutManager?.findViewByPosition(viewModel.categories().indexOf(row)) ?: rows).requestFocus()
    }

    private inner class Videos : RecyclerView.Adapter<BindingHolder<ItemSiteVodBinding>>() {
        override fun getItemCount() = videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder<ItemSiteVodBinding>(DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout0068, parent, false))

        override fun onBindViewHolder(holder: BindingHolder<ItemSiteVodBinding>, position: Int) {
            val vod = videos[position]
            holder.binding.setVodName(vod.name)
            holder.binding.setVodRemark(vod.remark)
            holder.binding.setPicUrl(vod.pic)
            // site is never null here, because without one videos() returns nothing and no row is
            // bound.
            holder.itemView.setOnClickListener { activity.openDetail(vod.id, vod.name, viewModel.site!!.key) }
        }
    }
}
