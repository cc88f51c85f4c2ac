package androidx.base

import android.view.LayoutInflater
import android.view.View
import com.rfys.tv.R

/** The splash screen's view binding: its root and the logo. */
class ActivitySplashBinding(val root: View, val logo: View) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySplashBinding {
            // Inflated with no parent, so the root's parent-dependent layout attributes are
            // dropped.
            val root = inflater.inflate(R.layout.layout0023, null, false)
            return ActivitySplashBinding(root, root.findViewById(R.id.logo))
        }
    }
}
