package ccue

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.selrodor.live.R
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Access to resources included on app bundle or loaded from network (or app storage).
 */
object ResourceUtils {
    fun getBundleFilename(context: Context): String {
        return context.getString(R.string.cue_bundle_filename)
    }

    fun isImageUrl(url: String?): Boolean {
        return url != null && hasExtension(url, "gif", "png", "jpg", "jpeg")
    }

    fun isAudioUrl(url: String?): Boolean {
        return url != null && hasExtension(url, "wav", "mp3")
    }

    /**
     * Blocks the calling thread until the image cache attempt has finished.
     *
     * @return always true
     */
    fun cacheImageBlocking(context: Context, resourceUrl: String): Boolean {
        // Released by the cache callback; await would wait forever if that callback never ran.
        val downloadComplete = CountDownLatch(1)
        ImageLoader2.cacheImage(
            context, resourceUrl
        ) { success: Boolean ->
            if (success) {
                Logger2.info(TAG, "Image cache success: $resourceUrl")
            } else {
                Logger2.warn(TAG, "Image cache failed: $resourceUrl")
            }
            downloadComplete.countDown()
        }
        try {
            downloadComplete.await()
        } catch (ignored: InterruptedException) {
        }
        // The result of the cache attempt is only logged, never returned.
        return true
    }

    /**
     * Starts the file download on the IO dispatcher without waiting for it.
     *
     * @return always true
     */
    fun cacheFileAsync(context: Context, resourceUrl: String): Boolean {
        // Each call starts its own scope, so the download outlives the caller and cannot be
        // cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            val dst = File(LightShowUtils.getLocalFilePath(context, resourceUrl))
            IoUtils.downloadFile(resourceUrl, dst)
        }
        return true
    }

    /**
     * Is url a local asset file name in bundle?
     */
    @JvmStatic
    fun isInBundle(context: Context, url: String?): Boolean {
        // A null url is never in the bundle.
        return url?.startsWith(getBundleFilename(context)) == true
    }

    @JvmStatic
    fun getResourceType(url: String): String {
        return if (isImageUrl(url)) {
            "drawable"
        } else {
            if (isAudioUrl(url)) {
                "raw"
            } else {
                "unknown"
            }
        }
    }

    @JvmStatic
    fun getResourceId(context: Context, url: String): Int {
        if (TextUtils.isEmpty(url)) {
            return 0
        }
        val bundleFileName = getBundleFilename(context)
        // currently only locally stored files, on bundle
        if (!url.startsWith(bundleFileName)) {
            return 0
        }
        // For "bundle/Foo-Bar.png" with bundle name "bundle/", filename is "Foo-Bar.png".
        val filename = url.substring(url.lastIndexOf(bundleFileName) + bundleFileName.length)
        if (filename.isEmpty()) {
            return 0
        }
        val type: String = if (isImageUrl(url)) {
            "drawable"
        } else if (isAudioUrl(url)) {
            "raw"
        } else {
            // unknown type
            AnalyticsTracker.sendErrorMessage(context, "Unknown resource type: $url")
            return 0
        }
        // Resource name: file name without extension, lowercased and without dashes.
        val name = filename.substring(0, filename.lastIndexOf('.'))
            .lowercase()
            .replace("-", "")
        // Returns 0 when no resource of that name and type exists.
        return context.resources.getIdentifier(name, type, context.packageName)
    }

    /**
     * Pre-fetch an audio or image resource into local storage; bundled assets are skipped.
     *
     * @return true if a cache attempt was made
     */
    @JvmStatic
    fun prefetchResource(context: Context, url: String): Boolean {
        // Empty and bundled URLs count as not prefetched.
        if (url.length == 0) {
            return false
        }
        if (isInBundle(context, url)) {
            return false
        }
        var prefetched = false
        Logger2.debug(TAG, "Pre-fetch.. $url")
        if (isAudioUrl(url)) {
            prefetched = cacheFileAsync(context, url)
        } else if (isImageUrl(url)) {
            prefetched = cacheImageBlocking(context, url)
        } else {
            // unknown type
            val errorMessage = "Unknown resource type: $url"
            Logger2.warn(TAG, errorMessage)
            AnalyticsTracker.sendErrorMessage(context, errorMessage)
        }
        return prefetched
    }

    /**
     * Callback to avoid blocking drawable fetching from disk.
     */
    @JvmStatic
    fun loadDrawable(
        context: Context,
        url: String,
        callback: (drawable: Drawable?) -> Unit
    ) {
        if (isInBundle(context, url)) {
            // An unresolved name gives id 0, which getDrawable cannot resolve.
            val resId = getResourceId(context, url)
            callback(if (resId != 0) ContextCompat.getDrawable(context, resId) else null)
        } else {
            ImageLoader2.loadImage(context, url) { drawable: Drawable ->
                callback(
                    drawable
                )
            }
        }
    }

    /**
     * Does the URL have any of the given extensions. Check the last 4 chars.
     */
    fun hasExtension(url: String, vararg suffixes: String): Boolean {
        // Only the last four characters are checked, so "png" matches "a.png" but also "apng";
        // "jpeg" needs the whole tail.
        if (url.length > 3) {
            val ext = url.substring(url.length - 4).lowercase()
            for (suffix in suffixes) {
                if (ext.endsWith(suffix)) {
                    return true
                }
            }
        }
        return false
    }

    private const val TAG = "CUEResourcesUtils"
}
