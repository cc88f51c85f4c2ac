package androidx.base

/** A title's details. */
class VodDetail(val vod: Vod)
