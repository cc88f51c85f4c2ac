package androidx.base

/**
 * Success carries no data; the repository holds the loaded config.
 */
class ConfigLoaded : ConfigLoadResult()
