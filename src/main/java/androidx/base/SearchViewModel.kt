package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Search over the configured sites, one site after another; suggestions come from their quick search. */
class SearchViewModel(private val sites: SiteRepository) : ViewModel() {
    /** The keyword the on-screen keys type on; it starts empty. */
    val deletedKeyword = MutableStateFlow("")

    /** The videos each site finds for [key], with their site. */
    suspend fun search(key: String) = sites.searchAll(key)

    /** The names the sites' quick search finds for [key]. */
    suspend fun fetchSuggestions(key: String) = sites.sites().flatMap { site ->
        Vod.list(sites.search(site, key, true).optJSONArray("list")).map { it.name }
    }.distinct()
}
