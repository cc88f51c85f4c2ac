package androidx.base

/**
 * The arguments of one setOption call: category, option name and its value as text.
 */
class IjkOption(val category: Int, val name: String, val value: String)
