package androidx.base

/** A configured site: key, name, adult flag and the class name of its parser. */
class Site(val key: String, val name: String, val adult: Boolean, val api: String)
