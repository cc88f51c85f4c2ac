package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Home: the config [a], the current site's videos [b], config loads [c] and the history [d]. */
class um2(val a: ConfigRepository, val d: HistoryStore, private val sites: SiteRepository) : ViewModel() {
    val b = Videos()
    val c = Loads()
    var filter = false

    /** Leaves search: the site's videos come back. */
    fun a() {
        b.b.clear()
        b.b.addAll(b.home)
    }

    fun b(filter: Boolean) {
        this.filter = filter
    }

    /** Loads the home videos of [site]. */
    suspend fun loadVideos(site: ua2) {
        val videos = Vod.list(sites.homeVideos(site, filter).optJSONArray("list"))
        b.home.clear()
        b.home.addAll(videos)
        b.b.clear()
        b.b.addAll(videos)
    }

    class Videos {
        val b = ArrayList<Vod>()
        val home = ArrayList<Vod>()
    }

    /** Each value of [a] asks for one config load; [reload] asks again. */
    class Loads {
        val a = MutableStateFlow(0)

        fun reload() {
            a.value++
        }
    }
}
