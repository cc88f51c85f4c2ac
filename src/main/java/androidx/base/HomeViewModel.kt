package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Home: the config, the sites shown, config loads and the history. */
class HomeViewModel(val config: ConfigRepository, val history: HistoryStore) : ViewModel() {
    val sites = Sites()
    val loads = Loads()
    /**
     * Starts off, so adult sites stay hidden until setAdultMode(true).
     */
    private var adultMode = false

    /** Leaves search: all the sites come back. */
    fun leaveSearch() = showSites()

    /** Adult sites (flag [Site.adult]) are shown only in adult mode. */
    fun setAdultMode(adultMode: Boolean) {
        // Only stores the flag; the shown list changes at the next showSites.
        this.adultMode = adultMode
    }

    fun showSites() {
        // The list is cleared and refilled in place, so everyone holding it sees the new sites.
        sites.list.clear()
        sites.list.addAll(config.siteConfig.sites.filter { adultMode || !it.adult })
    }

    class Sites {
        val list = ArrayList<Site>()
    }

    /** Each value of [requests] asks for one config load; [reload] asks again. */
    class Loads {
        val requests = MutableStateFlow(0)

        fun reload() {
            requests.value++
        }
    }
}
