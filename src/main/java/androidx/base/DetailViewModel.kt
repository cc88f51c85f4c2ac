package androidx.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import me.ywy.vod.tv.data.local.AppDatabase

/**
 * The detail screen and its player: the title [detail] on [site], the episodes of the source
 * [sourceKey] and the one playing, the config's parse pages and rules, and the progress and history
 * stores.
 */
class DetailViewModel(private val config: ConfigRepository, val repository: SiteRepository, db: AppDatabase) : ViewModel() {
    val notice = Notice()
    val progressStore = ProgressStore(db.getPrimaryDao())
    private val records = db.getSecondaryDao()
    val blockRules = MutableStateFlow(config.c.blockRules)
    val parseFlags = MutableStateFlow(config.c.parseFlags)
    val parseRules = MutableStateFlow(config.c.parseRules)
    lateinit var site: ua2
    var sourceKey = ""
    var detail: VodDetail? = null
    val episodes = ArrayList<Episode>()
    var playIndex = 0

    fun parses() = config.c.parses

    /** Whether a parse page's request is the video, by the config's parse rules (regular expressions). */
    fun isVideoUrl(url: String) = parseRules.value.any { Regex(it).containsMatchIn(url) }

    /** Records the title, with the source and episode playing, in the watch history. */
    fun saveHistory() {
        val vod = detail?.vod ?: return
        val record = ib2("${site.d}_${vod.id}", site.d, vod.id, vod.name, vod.pic, sourceKey, playIndex, System.currentTimeMillis())
        record.i = vod.remark
        records.insert(record)
    }
}
