package me.ywy.vod.tv.util

import android.content.Context
import androidx.base.ci
import androidx.base.j3
import androidx.base.lb
import androidx.base.s4
import androidx.base.y3
import androidx.base.yr2
import java.io.InputStream

class GlideModule : ci() {
    /**
     * Registers a factory from s4.a(yr2.a) for lb models loaded as InputStream.
     */
    override fun a(context: Context?, glide: j3?, registry: y3) {
        registry.i(lb::class.java, InputStream::class.java, s4.a(yr2.a))
    }
}
