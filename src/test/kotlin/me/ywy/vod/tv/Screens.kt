package me.ywy.vod.tv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Draws a laid-out view (e.g. window.decorView) into a PNG. Needs @GraphicsMode(NATIVE). */
fun View.saveScreenshot(file: File): Bitmap {
    // The view must be laid out, since a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    // Creates the parent directory when it is missing.
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return bitmap
}

/** Runs main-looper tasks until [done] (work on Dispatchers.IO posts back to the main looper). */
fun idleMainUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The limit is checked after done(), so a condition met right at the limit still returns.
        check(System.currentTimeMillis() < end) { "timed out waiting for the main looper" }
        // The real sleep gives background threads time to post back.
        Thread.sleep(10)
    }
}

/** One line per shown view: class, id name, text. */
fun View.dump(indent: String = ""): String = if (visibility == View.GONE) "" else buildString {
    // An id with no resource name prints without one instead of throwing.
    val idName = if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null
    append(indent).append(this@dump.javaClass.simpleName)
    if (idName != null) append(" #").append(idName)
    if (this@dump is TextView) append(" \"").append(text).append('"')
    append(" [").append(width).append('x').append(height).append("]\n")
    if (this@dump is ViewGroup) for (i in 0 until childCount) append(getChildAt(i).dump("$indent  "))
}

/** The shown TextViews' texts, in tree order. */
fun View.texts(): List<String> = when {
    // Invisible views are skipped along with their children, while dump skips only GONE views.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first shown view whose text is [text]. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
