package androidx.base

/** Where each play URL's position is kept. */
class ProgressStore(val dao: PlayProgressDao)
