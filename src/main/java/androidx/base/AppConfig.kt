package androidx.base

import android.content.Context
import android.content.SharedPreferences

object AppConfig {
    private lateinit var prefs: SharedPreferences

    /**
     * Must run before any property is used, or the lateinit prefs throw.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
    }

    var debugMode: Boolean
        get() = prefs.getBoolean("debugMode", false)
        set(value) = prefs.edit().putBoolean("debugMode", value).apply()

    /**
     * Reads 0 when nothing is stored yet.
     */
    var parseIndex: Int
        get() = prefs.getInt("parseIndex", 0)
        set(value) = prefs.edit().putInt("parseIndex", value).apply()

    var useXWalk: Boolean
        get() = prefs.getBoolean("useXWalk", false)
        set(value) = prefs.edit().putBoolean("useXWalk", value).apply()
}
