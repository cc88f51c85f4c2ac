package androidx.base

import android.app.Activity
import android.content.Intent

/** Opens the detail screen of video [id] of site [site]. */
fun Activity.openDetail(id: String, name: String, site: String) {
    // The target is named by a class string, so renaming DetailActivity breaks this without a
    // compile error.
    startActivity(Intent().setClassName(this, "me.ywy.vod.tv.ui.detail.DetailActivity")
        .putExtra("id", id).putExtra("name", name).putExtra("site", site))
}
