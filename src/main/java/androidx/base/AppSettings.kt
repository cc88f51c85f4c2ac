package androidx.base

import android.content.Context
import android.content.SharedPreferences

/** The stored settings: config address, current site key, version flag. */
class AppSettings private constructor() {
    private lateinit var prefs: SharedPreferences

    /**
     * Must run before any getter or setter, or the lateinit prefs throw.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    /** The config address; empty until one is stored. */
    fun getConfigUrl(): String = prefs.getString("config_url", "")!!

    fun setConfigUrl(url: String) = prefs.edit().putString("config_url", url).apply()

    /** The key of the current site. */
    fun getSiteKey(): String? = prefs.getString("site_key", null)

    /**
     * Storing null removes the key, so getSiteKey returns null again.
     */
    fun setSiteKey(key: String?) = prefs.edit().putString("site_key", key).apply()

    fun versionFlag() = prefs.getBoolean("version_flag", false)

    companion object {
        // Shared instance. Its init must be called before first use.
        val instance = AppSettings()
    }
}
