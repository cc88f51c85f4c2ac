package androidx.base

/** A configured site: key [d], name [c], adult flag [m] and the class name of its parser. */
class ua2(val d: String, val c: String, val m: Boolean, val api: String)
