// Stand-in for the ad SDK's per-screen hook: it returns at once.
package androidx.base

import android.app.Activity

class SessionManager {
    suspend fun check(activity: Activity) {}

    suspend fun a() {}
}
