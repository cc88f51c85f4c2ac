package androidx.base

import android.content.Context
import android.content.SharedPreferences

object PlayerSettings {
    private lateinit var prefs: SharedPreferences

    /**
     * Must run before any property is read, or lateinit throws.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("player_settings", Context.MODE_PRIVATE)
    }

    /**
     * Stored by ordinal: reordering or removing constants changes or breaks saved choices.
     */
    var playerType: PlayerType
        get() = PlayerType.values()[prefs.getInt("playerType", PlayerType.Exo.ordinal)]
        set(value) = prefs.edit().putInt("playerType", value.ordinal).apply()

    var renderType: RenderType
        get() = RenderType.values()[prefs.getInt("renderType", RenderType.TEXTURE.ordinal)]
        set(value) = prefs.edit().putInt("renderType", value.ordinal).apply()

    /**
     * Empty when never set.
     */
    var ijkCodec: String
        get() = prefs.getString("ijkCodec", "")!!
        set(value) = prefs.edit().putString("ijkCodec", value).apply()

    var logEnabled: Boolean
        get() = prefs.getBoolean("logEnabled", false)
        set(value) = prefs.edit().putBoolean("logEnabled", value).apply()
}
