package androidx.base

import com.kingja.loadsir.callback.Callback
import com.rfys.tv.R

class EmptyCallback : Callback() {
    /**
     * LoadSir shows this layout for the empty state.
     */
    override fun onCreateView() = R.layout.loadsir_empty
}
