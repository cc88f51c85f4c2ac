package androidx.base

import org.json.JSONArray

/** A video of a site's list; a detail also gives its type, year, area, director and actors. */
class Vod(
    val id: String, val name: String, val pic: String, val remark: String,
    val type: SiteCategory = SiteCategory("", ""), val year: String = "", val area: String = "", val director: String = "", val actor: String = "",
) {
    companion object {
        /**
         * A null array gives no videos. Missing fields become empty strings, and list rows keep
         * the detail defaults.
         */
        fun list(array: JSONArray?) = List(array?.length() ?: 0) { i ->
            val vod = array!!.getJSONObject(i)
            Vod(vod.optString("vod_id"), vod.optString("vod_name"), vod.optString("vod_pic"), vod.optString("vod_remarks"))
        }
    }
}
