// Stand-in for the ad SDK's per-screen hook (also called td2 and ActivityHelper): it returns at once.
package androidx.base

import android.app.Activity

class SessionManager {
    suspend fun check(activity: Activity) {}

    suspend fun a() {}
}
