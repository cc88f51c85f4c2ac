package androidx.base

/** The result of loading the config: [qc2] or [pc2]. */
sealed class rc2
