package androidx.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The site screen: the current [site]'s categories, loaded from its parser's home content when
 * the model is made; [loaded] gets them once they are in.
 */
class SiteViewModel(private val sites: SiteRepository) : ViewModel() {
    /**
     * Read once when the model is made, and null when the saved key matches no site.
     */
    val site = sites.sites().firstOrNull { it.key == AppSettings.instance.getSiteKey() }
    val loaded = MutableLiveData<List<SiteCategory>>()
    private val rows = ArrayList<SiteCategory>()

    init {
        viewModelScope.launch {
            if (site != null) rows.addAll(SiteCategory.list(sites.home(site, false).optJSONArray("class")))
            // Set even without a site, so observers always get a list, possibly empty.
            loaded.value = rows
        }
    }

    /**
     * The same list that is filled on load, so it is empty until then.
     */
    fun categories(): List<SiteCategory> = rows

    /** The first page of [row]'s videos. */
    suspend fun videos(row: SiteCategory) =
        if (site == null) emptyList() else Vod.list(sites.category(site, row.id, "1", false, HashMap()).optJSONArray("list"))
}
