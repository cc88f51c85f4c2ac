package androidx.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The site screen: the current [site]'s categories [b], loaded from its parser's home content when
 * the model is made; [loaded] gets them once they are in.
 */
class sq2(private val sites: SiteRepository) : ViewModel() {
    val site = sites.sites().firstOrNull { it.d == vr2.e.h() }
    val loaded = MutableLiveData<List<ja2>>()
    private val rows = ArrayList<ja2>()

    init {
        viewModelScope.launch {
            if (site != null) rows.addAll(ja2.list(sites.home(site, false).optJSONArray("class")))
            loaded.value = rows
        }
    }

    fun b(): List<ja2> = rows

    /** The first page of [row]'s videos. */
    suspend fun videos(row: ja2) =
        if (site == null) emptyList() else Vod.list(sites.category(site, row.id, "1", false, HashMap()).optJSONArray("list"))
}
