/*
 * Glide module that makes Glide fetch GlideUrl images through OkHttp, using the shared client from
 * HttpClientProvider.
 */
package me.ywy.vod.tv.util

import android.content.Context
import androidx.base.HttpClientProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

class GlideModule : AppGlideModule() {
    /**
     * Registers a factory from OkHttpUrlLoader.Factory(HttpClientProvider.defaultClient) for GlideUrl models loaded as InputStream.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Using replace instead of append drops Glide's built-in loader for this model and data
        // pair.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(HttpClientProvider.defaultClient))
    }
}
