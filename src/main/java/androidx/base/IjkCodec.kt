package androidx.base

/**
 * A name with the ijk options that go with it.
 */
class IjkCodec(val name: String, val options: List<IjkOption>)
