package androidx.base

import org.xwalk.core.XWalkInitializer

/** Runs [onReady] once Crosswalk is initialised. */
class XWalkInitListener(private val onReady: () -> Unit) : XWalkInitializer.XWalkInitListener {
    /**
     * Crosswalk calls this once initialisation has completed, and onReady runs on that callback.
     */
    override fun onXWalkInitCompleted() = onReady()
}
