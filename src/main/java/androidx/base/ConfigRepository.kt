package androidx.base

/** Holds the config loaded from the stored address and the channel it names. */
class ConfigRepository {
    var siteConfig = SiteConfig()
    /**
     * Null until a config load succeeds.
     */
    var channel: String? = null
}
