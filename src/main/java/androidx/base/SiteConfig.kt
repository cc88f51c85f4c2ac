package androidx.base

import org.json.JSONObject

/**
 * The loaded config: the sites, the IJK codec groups, the parse pages, the play flags that
 * need one, the request rules that block a parse page's request, and those that tell the video.
 */
class SiteConfig(
    val sites: List<Site> = emptyList(),
    val codecs: List<IjkCodec> = emptyList(),
    val parses: List<Parse> = emptyList(),
    val parseFlags: List<String> = emptyList(),
    val blockRules: List<String> = emptyList(),
    val parseRules: List<String> = emptyList(),
) {
    companion object {
        /**
         * Missing arrays give empty lists. A site, codec, option or parse lacking a required field
         * throws JSONException.
         */
        fun parse(json: JSONObject): SiteConfig {
            val sites = json.optJSONArray("sites")
            val codecs = json.optJSONArray("ijk")
            val parses = json.optJSONArray("parses")
            return SiteConfig(
                List(sites?.length() ?: 0) { i ->
                    val site = sites!!.getJSONObject(i)
                    // adult is false when absent.
                    Site(site.getString("key"), site.getString("name"), site.optBoolean("adult"), site.getString("api"))
                },
                List(codecs?.length() ?: 0) { i ->
                    val codec = codecs!!.getJSONObject(i)
                    // Every codec group needs an options array; getJSONArray throws without one.
                    val options = codec.getJSONArray("options")
                    IjkCodec(codec.getString("group"), List(options.length()) { j ->
                        val option = options.getJSONObject(j)
                        IjkOption(option.getInt("category"), option.getString("name"), option.getString("value"))
                    })
                },
                List(parses?.length() ?: 0) { i ->
                    val parse = parses!!.getJSONObject(i)
                    Parse(parse.getString("name"), parse.getString("url"))
                },
                strings(json, "parseFlags"),
                strings(json, "blockRules"),
                strings(json, "parseRules"),
            )
        }

        private fun strings(json: JSONObject, key: String): List<String> {
            // A missing key, or a value that isn't an array, gives an empty list.
            val array = json.optJSONArray(key)
            return List(array?.length() ?: 0) { array!!.getString(it) }
        }
    }
}
