package androidx.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.rfys.tv.R

/** A message dialog with up to two buttons. */
class MessageDialog(context: Context) : Dialog(context) {
    /**
     * Inflated without a parent; init attaches it as the content.
     */
    private val binding: DialogMsgBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout003e, null, false)

    init {
        setContentView(binding.root)
    }

    /**
     * Callers reach the buttons and texts through this.
     */
    fun binding() = binding
}
