package androidx.base

/** Holds the config loaded from the stored address ([c]) and the channel it names ([d]). */
class ConfigRepository {
    var c = SiteConfig()
    var d: String? = null
}
