package androidx.base

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/** Loads the config JSON from [url] into [repository]: [ConfigLoaded] on success, [ConfigLoadFailed] with the cause otherwise. */
class ConfigLoadTask(
    private val repository: ConfigRepository,
    private val url: String?,
) : suspend (CoroutineScope) -> ConfigLoadResult {
    /**
     * Any exception becomes ConfigLoadFailed instead of being thrown, including a null url or a
     * non-2xx reply.
     */
    override suspend fun invoke(scope: CoroutineScope): ConfigLoadResult = try {
        val request = Request.Builder().url(url!!).build()
        val body = HttpClientProvider.defaultClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // The body is read inside use, so the response closes even when reading fails.
            response.body!!.string()
        }
        val json = JSONObject(body)
        // If parsing throws, neither siteConfig nor channel is changed. A missing "channel" is
        // stored as an empty string.
        repository.siteConfig = SiteConfig.parse(json)
        repository.channel = json.optString("channel")
        ConfigLoaded()
    } catch (e: Exception) {
        ConfigLoadFailed(e)
    }
}
