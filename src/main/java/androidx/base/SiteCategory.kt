package androidx.base

import org.json.JSONArray

/** A category of a site's home content. */
class SiteCategory(val id: String, val name: String) {
    companion object {
        /**
         * A null array gives an empty list; missing fields become empty strings.
         */
        fun list(array: JSONArray?) = List(array?.length() ?: 0) { i ->
            val row = array!!.getJSONObject(i)
            SiteCategory(row.optString("type_id"), row.optString("type_name"))
        }
    }
}
