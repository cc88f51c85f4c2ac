package androidx.base

/** True for a record whose site is not among [siteKeys]. */
class md2(private val siteKeys: List<String?>) : (ib2) -> Boolean {
    override fun invoke(record: ib2) = record.b !in siteKeys
}
