package androidx.base

import org.xwalk.core.XWalkInitializer

/** The process's Crosswalk initializer, made once. */
object XWalkHolder {
    /**
     * Null until something assigns it, so every reader must handle null.
     */
    var initializer: XWalkInitializer? = null
}
