/*
 * Runs the search screen by binding a keyword field, three lists and two buttons, and wiring them
 * to the view model. Typed keywords can be passed to postKeywordDelayed, which hands the latest
 * one to the handler after a pause. search and loadSuggestions each cancel their previous
 * coroutine before starting a new one, so only the newest request fills its adapter.
 * Deleted-keyword values from the view model go to the keyword adapter, and "searchAction" events
 * go to an observer.
 */
package me.ywy.vod.tv.ui.search

import android.os.Bundle
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.base.ActivitySearchBinding
import androidx.base.KeywordAdapter
import androidx.base.KeywordAdapterListener
import androidx.base.ResultAdapter
import androidx.base.ResultAdapterListener
import androidx.base.SearchActionObserver
import androidx.base.SearchHandlerCallback
import androidx.base.SearchViewModel
import androidx.base.SessionManager
import androidx.base.SuggestAdapter
import androidx.base.SuggestAdapterListener
import androidx.base.wrapEventBus
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.owen.tvrecyclerview.widget.V7GridLayoutManager
import com.rfys.tv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.ywy.vod.tv.util.event.LifeHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : AppCompatActivity() {
    /**
     * Lazy, so the content view is set on first access, which is binding.keyword in onCreate;
     * touching binding before onCreate would inflate too early.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySearchBinding>(this, R.layout.layout0020) }
    private val activityHelper: SessionManager by inject()
    private val vm: SearchViewModel by viewModel()
    private val handler by lazy { LifeHandler(this, SearchHandlerCallback(this)) }
    private val keywordAdapter by lazy { KeywordAdapter(this, KeywordAdapterListener(this)) }
    private val resultAdapter by lazy { ResultAdapter(this, mutableListOf(), ResultAdapterListener(this)) }
    private val suggestAdapter by lazy { SuggestAdapter(this, mutableListOf(), SuggestAdapterListener(this)) }
    /**
     * Holds the running search so the next call can cancel it; suggestJob does the same for
     * loadSuggestions.
     */
    private var searchJob: Job? = null
    private var suggestJob: Job? = null

    companion object {
        const val initialIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            activityHelper.check(this@SearchActivity)
        }
        // The search click handler reads keyword with !!, so it starts as an empty string; search
        // then returns early on it.
        binding.keyword = ""
        binding.suggest.adapter = suggestAdapter

        binding.search.setOnClickListener {
            search(binding.keyword!!)
        }
        binding.clearKeyword.setOnClickListener {
            binding.etKeyword.setText("")
        }
        // The cast requires the layout to declare a V7GridLayoutManager, otherwise onCreate throws
        // ClassCastException.
        binding.keywordList.adapter = keywordAdapter
        (binding.keywordList.layoutManager as V7GridLayoutManager).spanSizeLookup =
            SearchSpanSizeLookup()
        binding.resultList.adapter = resultAdapter

        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active, passing each emitted value
            // to the adapter.
            vm.deletedKeyword.collect {
                keywordAdapter.update(it)
            }
        }

        // Fills the list once at startup with suggestions for an empty key.
        loadSuggestions("")
        "searchAction".wrapEventBus<Int>().observe(this, SearchActionObserver(this))
    }

    // Debounce keyword input: only the last keyword within 500 ms is delivered
    fun postKeywordDelayed(keyword: String) {
        // For example, "a" then "ab" 200 ms later: the "a" message is removed, and only "ab"
        // arrives, 500 ms after it was posted.
        handler.removeMessages(100)
        val message = Message()
        message.what = 100
        message.obj = keyword
        handler.sendMessageDelayed(message, 500L)
    }

    fun search(key: String) {
        // Empty or whitespace-only keys do nothing, leaving the current list as it is.
        if (key.isBlank()) return
        // Cleared before launching, so old items disappear at once even while the search is
        // pending.
        suggestAdapter.clear()

        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // The results of vm.search go into suggestAdapter, the same adapter cleared above.
            suggestAdapter.add(vm.search(key))
        }
    }

    fun loadSuggestions(key: String) {
        suggestJob?.cancel()
        suggestJob = lifecycleScope.launch {
            val suggests = vm.fetchSuggestions(key)
            // An empty result keeps the list already shown instead of clearing it.
            if (suggests.isNotEmpty()) {
                resultAdapter.clear()
                resultAdapter.add(suggests)
            }
        }
    }

}
