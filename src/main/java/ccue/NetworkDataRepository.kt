/*
 * Fetches the raw data for an API key over HTTP with OkHttp, bypassing caches, and returns the
 * response body as text. It returns null on a failed status, a missing body or an IOException.
 */
package ccue

import android.content.Context
import com.selrodor.live.R
import java.io.IOException
import okhttp3.CacheControl
import java.util.zip.GZIPInputStream
import okhttp3.Request

class NetworkDataRepository(val context: Context) {

    private val logTag = "CUENetworkDataRepository"

    private val timeoutMs = 60_000L

    fun downloadData(apiKey: String): String? {
        val url = endpointUrl(context, apiKey)
        val httpClient = NetworkClients.createHttpClient(timeoutMs)
        val request: Request =
            Request.Builder().addHeader("Accept-Encoding", "gzip").addHeader(
                "Cache-Control",
                "no-cache",
            ).cacheControl(CacheControl.FORCE_NETWORK).url(url).build()
        try {
            val response = httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                return response.body?.byteStream()?.let {
                    // Because Accept-Encoding is set by hand, OkHttp leaves the body compressed,
                    // so the body is decompressed here when the server reports gzip.
                    val gzipped = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
                    IoUtils.readStream(if (gzipped) GZIPInputStream(it) else it)
                }
            }
        } catch (e: IOException) {
            Logger2.warn(logTag, "Fail to download data: ${e.message}", e)
        }
        return null
    }

    companion object {
        private fun endpointUrl(
            context: Context,
            apiKey: String,
        ): String {
            // The URL comes from a string resource template with the key inserted.
            return context.getString(R.string.cue_endpoint_url_template, apiKey)
        }
    }
}
