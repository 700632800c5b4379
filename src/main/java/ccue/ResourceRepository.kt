package ccue

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selrodor.live.model.CUEData

/**
 * Repository resolving and pre-fetching downloadable resources.
 */
class ResourceRepository(private val context: Context) {
    data class CUEResource(val url: String, val type: String, val isLoaded: Boolean)

    /**
     * Resolve the type of a single resource and pre-fetch it into the local cache when possible.
     * @param url path to asset file
     */
    fun loadResource(url: String): LiveData<CUEResource?> = liveData(AppDispatchers.io) {
        /**
         * An empty url has no extension, so it resolves to "unknown" and is emitted with isLoaded
         * false rather than reaching the null branch.
         */
        val type = ResourceUtils.getResourceType(url)
        val localUri = if (type == "unknown") {
            CUEResource(url, type, false)
        } else if (!TextUtils.isEmpty(url)) {
            val loaded = ResourceUtils.prefetchResource(context, url)
            CUEResource(url, type, loaded)
        } else {
            null
        }
        localUri?.let {
            Logger2.info(TAG, "Loaded resource: $it")
            // Nothing is emitted when the result is null, so observers then see no value at all.
            emit(localUri)
        }
    }

    fun prefetch(cueData: CUEData) {
        // Collected sets may hold nulls; prefetchUrls skips them.
        val resources = CueUrlCollector.collectUrls(cueData, context)
        PrefetchUtils.prefetchUrls(context, resources)
    }

    companion object {
        private const val TAG = "DownloadResourceRepo"
    }
}
