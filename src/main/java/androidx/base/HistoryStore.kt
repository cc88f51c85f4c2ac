package androidx.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The watch history: the record DAO, the records newest first, at most [limit] kept, all shown
 * when [showAll] is set or else the first [previewCount], and the adapters that show them.
 */
class HistoryStore(val dao: VodRecordDao) {
    val records = ArrayList<VodRecord>()
    val limit = 20
    var showAll = false
    /**
     * HistoryAdapter caps its rows at this while showAll is false.
     */
    val previewCount = 10
    val adapters = ArrayList<RecyclerView.Adapter<*>>()
}
