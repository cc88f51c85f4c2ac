package androidx.base

import android.view.LayoutInflater
import android.view.View
import com.rfys.tv.R

/** The splash screen's view binding: its root and the logo [f]. */
class he2(val root: View, val f: View) {
    companion object {
        fun inflate(inflater: LayoutInflater): he2 {
            val root = inflater.inflate(R.layout.layout0023, null, false)
            return he2(root, root.findViewById(R.id.logo))
        }
    }
}
