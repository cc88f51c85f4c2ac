package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Home: the config [a], the sites shown [b], config loads [c] and the history [d]. */
class um2(val a: ConfigRepository, val d: HistoryStore) : ViewModel() {
    val b = Sites()
    val c = Loads()
    private var adultMode = false

    /** Leaves search: all the sites come back. */
    fun a() = showSites()

    /** Adult sites (flag [ua2.m]) are shown only in adult mode. */
    fun b(adultMode: Boolean) {
        this.adultMode = adultMode
    }

    fun showSites() {
        b.b.clear()
        b.b.addAll(a.c.a.filter { adultMode || !it.m })
    }

    class Sites {
        val b = ArrayList<ua2>()
    }

    /** Each value of [a] asks for one config load; [reload] asks again. */
    class Loads {
        val a = MutableStateFlow(0)

        fun reload() {
            a.value++
        }
    }
}
