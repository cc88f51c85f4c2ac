package androidx.base

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rfys.tv.R
import me.ywy.vod.tv.ui.site.SiteActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Message 100 shows the page of row arg1, made on first use and kept in the activity's presenters;
 * the page shown is its controller. A row asked for before the rows are in is shown when they come.
 */
class SitePageHandler(private val activity: SiteActivity) : Handler.Callback {
    private val viewModel = activity.getViewModel<SiteViewModel>()
    private val loadService by LoadStateDelegate { activity.findViewById(R.id.site_root) }
    /**
     * Starts at DEFAULT_INDEX, so the first show() after the rows arrive opens that row.
     */
    private var position = SiteActivity.DEFAULT_INDEX

    init {
        loadService.showCallback(LoadingCallback::class.java)
        viewModel.loaded.observe(activity) { rows ->
            activity.findViewById<RecyclerView>(R.id.category_list).adapter?.notifyDataSetChanged()
            // With no rows the empty state shows, and show() then finds no row and returns.
            if (rows.isEmpty()) loadService.showCallback(EmptyCallback::class.java) else loadService.showSuccess()
            show()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Other codes return false and go to the Handler.
        if (msg.what != 100) return false
        position = msg.arg1
        show()
        return true
    }

    private fun show() {
        // An index outside the loaded rows does nothing, but position is kept for when the rows
        // come.
        val row = viewModel.categories().getOrNull(position) ?: return
        // One page per row is kept, so going back to a row reuses its loaded videos.
        val page = activity.presenters[row] ?: SiteVodPage(activity, viewModel, row).also { activity.presenters[row] = it }
        // The old page is only hidden; every page made stays in the container.
        activity.controller?.binding?.root?.visibility = View.GONE
        page.binding.root.visibility = View.VISIBLE
        activity.controller = page
    }
}
