package androidx.base

/** Tells a video's address by its file type. */
class AdFilter {
    /**
     * The extension must end the path or come before '?'. "x.MP4?t=1" matches, "x.mp4.html" does
     * not.
     */
    private val pattern = Regex("\\.(m3u8|mp4|flv|mkv)(\\?|$)", RegexOption.IGNORE_CASE)

    fun matches(url: String) = pattern.containsMatchIn(url)

    companion object {
        val instance = AdFilter()
    }
}
