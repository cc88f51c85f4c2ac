package androidx.base

/** One episode of a play source: its name and the id the site's parser plays it by. */
class Episode(val name: String, val url: String)
