/*
 * Main-looper Handler tied to a LifecycleOwner; once the owner is destroyed, nothing still queued
 * here runs.
 */
package me.ywy.vod.tv.util.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * handler with life cycle of [LifecycleOwner]
 */
class LifeHandler(owner: LifecycleOwner, callback: Callback?) :
    Handler(Looper.getMainLooper(), callback) {
    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // A null token matches every callback and message.
                removeCallbacksAndMessages(null)
            }
        })
    }
}
