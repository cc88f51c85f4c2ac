package androidx.base

/**
 * cause is nullable, although ConfigLoadTask always passes the caught exception.
 */
class ConfigLoadFailed(val cause: Throwable?) : ConfigLoadResult()
