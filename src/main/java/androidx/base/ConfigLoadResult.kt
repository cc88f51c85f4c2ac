package androidx.base

/** The result of loading the config: [ConfigLoaded] or [ConfigLoadFailed]. */
sealed class ConfigLoadResult
