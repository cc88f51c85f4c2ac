package androidx.base

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.Continuation

/** Loads the config JSON from [url] into [repository]: [qc2] on success, [pc2] with the cause otherwise. */
class vc2(
    private val repository: ConfigRepository,
    private val url: String?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> rc2 {
    override suspend fun invoke(scope: CoroutineScope): rc2 = try {
        val request = Request.Builder().url(url!!).build()
        val body = HttpClientProvider.defaultClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }
        val json = JSONObject(body)
        repository.c = SiteConfig.parse(json)
        repository.d = json.optString("channel")
        qc2()
    } catch (e: Exception) {
        pc2(e)
    }
}
