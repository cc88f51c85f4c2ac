package androidx.base

/** A title's details: the video, its description and the name of its site. */
class VodDetail(val info: Vod, val content: String = "", val siteName: String = "") {
    /**
     * Reads through to info, so it always matches the video's remark.
     */
    val remarks get() = info.remark
}
