package androidx.base

/** A parse page of the config: the episode's address is appended to [url]. */
class Parse(val name: String, val url: String)
