package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import me.ywy.vod.tv.data.local.AppDatabase

/**
 * The detail screen and its player: the title [detail] on [site], its play sources by name
 * ([seriesNames]), the episodes of the source [sourceKey] and the one playing, the words to search
 * for, the config's parse pages and rules, and the progress and history stores.
 */
class DetailViewModel(private val config: ConfigRepository, val repository: SiteRepository, db: AppDatabase) : ViewModel() {
    val notice = Notice()
    val progressStore = ProgressStore(db.getPlayProgressDao())
    private val records = db.getVodRecordDao()
    val blockRules = MutableStateFlow(config.siteConfig.blockRules)
    val parseFlags = MutableStateFlow(config.siteConfig.parseFlags)
    val parseRules = MutableStateFlow(config.siteConfig.parseRules)
    private var vodSite: Site? = null
    lateinit var site: Site
    var sourceKey = ""
    var detail: VodDetail? = null
    val seriesNames = ArrayList<String>()
    private val sources = HashMap<String, List<Episode>>()
    val episodes = ArrayList<Episode>()
    val playing = MutableStateFlow(0)
    var playIndex by playing::value
    val recommends = MutableStateFlow(emptyList<String>())

    fun parses() = config.siteConfig.parses

    /** Whether a parse page's request is the video, by the config's parse rules (regular expressions). */
    fun isVideoUrl(url: String) = parseRules.value.any { Regex(it).containsMatchIn(url) }

    /** The configured site with key [key]; an unknown key leaves no site to load from. */
    fun initParams(key: String) {
        vodSite = repository.sites().find { it.key == key }
    }

    /**
     * The title [id] from the site's detail call: the first video of its "list", with its play
     * sources ("$$$"-joined names and episode lists, episodes "#"-joined "name$id"); none when the
     * site gives none. The first source is the one selected.
     */
    suspend fun fetchDetail(id: String) {
        detail = null
        seriesNames.clear()
        sources.clear()
        val site = vodSite ?: return
        this.site = site
        val vod = repository.detail(site, listOf(id)).optJSONArray("list")?.optJSONObject(0) ?: return
        val info = Vod(vod.optString("vod_id", id), vod.optString("vod_name"), vod.optString("vod_pic"), vod.optString("vod_remarks"),
            SiteCategory(vod.optString("type_id"), vod.optString("type_name")), vod.optString("vod_year"), vod.optString("vod_area"),
            vod.optString("vod_director"), vod.optString("vod_actor"))
        detail = VodDetail(info, vod.optString("vod_content"), site.name)
        vod.optString("vod_play_from").split("$$$").zip(vod.optString("vod_play_url").split("$$$")).forEach { (flag, urls) ->
            if (flag.isBlank()) return@forEach
            seriesNames += flag
            sources[flag] = urls.split("#").filter { it.isNotBlank() }.map { Episode(it.substringBefore('$'), it.substringAfter('$')) }
        }
        sourceKey = seriesNames.firstOrNull() ?: ""
        playIndex = 0
        recommends.value = (listOf(info.name, info.director) + info.actor.split(',', '，', '/')).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    }

    /** Makes [name] the source whose episodes play; the episode index stays when the source has it. */
    fun selectSeries(name: String) {
        sourceKey = name
        episodes.clear()
        episodes += sources[name].orEmpty()
        if (playIndex >= episodes.size) playIndex = 0
    }

    /** The videos each site finds for [key], with their site. */
    suspend fun search(key: String) = repository.searchAll(key)

    /** Records the title, with the source and episode playing, in the watch history. */
    fun saveHistory() {
        val vod = detail?.info ?: return
        val record = VodRecord("${site.key}_${vod.id}", site.key, vod.id, vod.name, vod.pic, sourceKey, playIndex, System.currentTimeMillis())
        record.remark = vod.remark
        records.insert(record)
    }
}
