package androidx.base

import android.content.Context
import android.content.SharedPreferences

/** The stored settings: config address, current site key, version flag. */
class vr2 private constructor() {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    fun a(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    /** The config address; empty until one is stored. */
    fun b(): String = prefs.getString("config_url", "")!!

    fun b(url: String) = prefs.edit().putString("config_url", url).apply()

    /** The key of the current site. */
    fun h(): String? = prefs.getString("site_key", null)

    fun n(key: String?) = prefs.edit().putString("site_key", key).apply()

    fun k() = prefs.getBoolean("version_flag", false)

    companion object {
        val e = vr2()
    }
}
