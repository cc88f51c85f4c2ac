package androidx.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The watch history: the record DAO [a], the records [b] newest first, at most [c] kept, all shown
 * when [d] is set or else the first [e], and the adapters [f] that show them.
 */
class HistoryStore(val a: jb2) {
    val b = ArrayList<ib2>()
    val c = 20
    var d = false
    val e = 10
    val f = ArrayList<RecyclerView.Adapter<*>>()
}
