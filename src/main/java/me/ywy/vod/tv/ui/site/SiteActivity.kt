/*
 * Lists site categories in a TvRecyclerView and turns a change of selected category into a message
 * (what = 100, arg1 = position) posted to a lifecycle-bound handler whose callback is a
 * SitePageHandler built from this activity. Selection changes are debounced, so only the last
 * position within 500 ms is delivered. onCreate also posts one message for DEFAULT_INDEX at once.
 * Back presses are routed through the current controller's state before default handling.
 */
package me.ywy.vod.tv.ui.site

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.base.ActivitySiteBinding
import androidx.base.CategoryAdapter
import androidx.base.SessionManager
import androidx.base.SiteCategory
import androidx.base.SitePageHandler
import androidx.base.SiteViewModel
import androidx.base.SiteVodPage
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.owen.tvrecyclerview.widget.TvRecyclerView
import kotlinx.coroutines.launch
import me.ywy.vod.tv.util.event.LifeHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SiteActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved through Koin; check() is launched on lifecycleScope in onCreate, so that coroutine
     * is cancelled when the activity is destroyed.
     */
    private val siteLoader by inject<SessionManager>()
    private val viewModel by viewModel<SiteViewModel>()
    /**
     * The first access happens in onCreate, and that access is what calls setContentView.
     */
    private val binding by lazy {
        ActivitySiteBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Keyed by SiteCategory; values may be null.
     */
    val presenters = HashMap<SiteCategory, SiteVodPage?>()
    /**
     * Set back to null in onCreate, so back uses default handling until something assigns a
     * controller.
     */
    var controller: SiteVodPage? = null
    /**
     * Runs on the main looper, and pending messages are dropped when the activity is destroyed, so
     * a delayed 100 message never reaches SitePageHandler after that.
     */
    private val lifeHandler by lazy {
        LifeHandler(this, SitePageHandler(this))
    }
    /**
     * Built on first use in onCreate, with DEFAULT_INDEX passed as the starting selection.
     */
    private val adapter by lazy {
        CategoryAdapter(this, viewModel.categories(), DEFAULT_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller = null
        lifecycleScope.launch { siteLoader.check(this@SiteActivity) }
        with(binding) {
            categoryList.adapter = adapter
            // The same selectItem path is used by two callbacks; once onItemSelected has fired,
            // onItemClick no longer selects, so only onItemSelected drives selection from then on.
            categoryList.setOnItemListener(object : TvRecyclerView.OnItemListener {
                var handled = false

                override fun onItemPreSelected(recyclerView: TvRecyclerView?, itemView: View?, position: Int) {
                    // ignored.
                }

                override fun onItemSelected(recyclerView: TvRecyclerView?, itemView: View?, position: Int) {
                    handled = true
                    selectItem(position)
                }

                override fun onItemClick(recyclerView: TvRecyclerView?, itemView: View?, position: Int) {
                    if (!handled) selectItem(position)
                }

                private fun selectItem(c: Int) {
                    val current = adapter.selected
                    // Example: with 2 selected and c = 5, selected becomes 5, rows 2 and 5 are
                    // redrawn and a message is sent; with c = 2, nothing is redrawn and no message
                    // is sent.
                    val changed = if (c == current) false
                    else {
                        adapter.selected = c
                        // Without a previous selection there is no old row to redraw.
                        if (current != RecyclerView.NO_POSITION)
                            adapter.notifyItemChanged(current)
                        adapter.notifyItemChanged(adapter.selected)
                        true
                    }
                    if (changed) {
                        with(lifeHandler) {
                            // Cancelling the pending message first is the debounce: stepping 1→2→3
                            // within 500 ms delivers only arg1 = 3.
                            removeMessages(100)
                            sendMessageDelayed(Message().apply {
                                what = 100
                                arg1 = c
                            }, 500L)
                        }
                    }
                }
            })
        }
        // Sent directly with no delay, not through selectItem, so loading the first category does
        // not wait on a selection callback.
        lifeHandler.sendMessage(Message().apply {
            what = 100
            arg1 = DEFAULT_INDEX
        })
    }

    /**
     * When controller.state is 1, back is swallowed. When it is 2, controller.focusRow() handles back
     * instead. Any other value, or no controller, falls through to the default back handling.
     */
    override fun onBackPressed() {
        controller?.let {
            when (it.state) {
                1 -> {
                    return
                }
                2 -> {
                    it.focusRow()
                    return
                }
                else -> {

                }
            }
        }
        super.onBackPressed()
    }

}
