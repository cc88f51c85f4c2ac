// Stand-in for the ad SDK: it takes its setup and does nothing with it.
package androidx.base

import android.app.Activity
import android.app.Application

class x2 {
    fun a(application: Application, activity: Activity, params: String) {}

    companion object {
        @JvmStatic
        var c = false

        private val instance = x2()

        @JvmStatic
        fun b() = instance
    }
}
