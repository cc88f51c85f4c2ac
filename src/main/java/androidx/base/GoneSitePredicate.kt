package androidx.base

/** True for a record whose site is not among [siteKeys]. */
class GoneSitePredicate(private val siteKeys: List<String?>) : (VodRecord) -> Boolean {
    /**
     * Each record searches the key list from the start, comparing keys with equals.
     */
    override fun invoke(record: VodRecord) = record.site !in siteKeys
}
