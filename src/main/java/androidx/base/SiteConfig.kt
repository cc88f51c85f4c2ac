package androidx.base

import org.json.JSONObject

/** The loaded config: the sites [a] and the IJK codec groups [e]. */
class SiteConfig(val a: List<ua2> = emptyList(), val e: List<IjkCodec> = emptyList()) {
    companion object {
        fun parse(json: JSONObject): SiteConfig {
            val sites = json.optJSONArray("sites")
            val codecs = json.optJSONArray("ijk")
            return SiteConfig(
                List(sites?.length() ?: 0) { i ->
                    val site = sites!!.getJSONObject(i)
                    ua2(site.getString("key"), site.getString("name"), site.optBoolean("adult"), site.getString("api"))
                },
                List(codecs?.length() ?: 0) { i ->
                    val codec = codecs!!.getJSONObject(i)
                    val options = codec.getJSONArray("options")
                    IjkCodec(codec.getString("group"), List(options.length()) { j ->
                        val option = options.getJSONObject(j)
                        IjkOption(option.getInt("category"), option.getString("name"), option.getString("value"))
                    })
                }
            )
        }
    }
}
