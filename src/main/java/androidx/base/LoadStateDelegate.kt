package androidx.base

import android.view.View
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/** The load states (loading, empty, content) of the view [target] gives, registered on first use. */
class LoadStateDelegate(private val target: () -> View) : Lazy<LoadService<*>> {
    private var service: LoadService<*>? = null

    /**
     * First read registers the view; if register throws, the next read tries again.
     */
    override val value: LoadService<*>
        get() = service ?: LoadSir.getDefault().register(target()).also { service = it }

    override fun isInitialized() = service != null
}
