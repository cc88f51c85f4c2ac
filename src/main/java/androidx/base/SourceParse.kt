package androidx.base

/**
 * An episode's play address: [url] plays as it is, or, when [needParse], is a page to load after
 * [parseUrl] (or after the config's parse page when [parseUrl] is blank and [flag] is a parse flag).
 */
class SourceParse(
    val name: String,
    val needParse: Boolean,
    val url: String,
    val headers: Map<String, String>?,
    val parseUrl: String,
    val flag: String,
    val userAgent: String,
)
