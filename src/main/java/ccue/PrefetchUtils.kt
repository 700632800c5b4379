package ccue

import android.content.Context
import com.selrodor.live.model.lightshow.LightShow
import com.selrodor.live.model.selfiecam.SelfieCam
import com.selrodor.live.model.trivia.TriviaGame

/**
 * Pre-fetching of the various resources found in a CUE payload.
 *
 */
object PrefetchUtils {
    /**
     * Collect the selfie cam bottom image and the filter URLs that are not in the bundle.
     */
    @JvmStatic
    fun collectSelfieCamUrls(context: Context, selfieCam: SelfieCam): Set<String> {
        val resources = HashSet<String>()
        val bottomImageUrl: String = selfieCam.getBottomImageUrl()
        resources.add(bottomImageUrl)
        // The bottom image is added even when it is a bundle name; prefetchResource later returns
        // false for it.
        val filters = selfieCam.getFilters() ?: return resources
        for (filter in filters) {
            val url = filter.getUrl()
            // Bundled filters ship with the app, so only remote URLs are worth fetching.
            if (url != null && !ResourceUtils.isInBundle(context, url)) {
                resources.add(url)
            }
        }
        return resources
    }

    /**
     * Collect the light show flash URLs that are not in the bundle.
     */
    @JvmStatic
    fun collectLightShowUrls(context: Context, lightShow: LightShow): Set<String> {
        val resources = HashSet<String>()
        for (flash in lightShow.getSequence()) {
            val url = flash.url
            if (url != null && !ResourceUtils.isInBundle(context, url)) {
                resources.add(url)
            }
        }
        return resources
    }

    @JvmStatic
    fun collectTriviaUrls(context: Context, triviaGame: TriviaGame): Set<String> {
        val resources = HashSet<String>()
        val sponsorImageUrl =
            triviaGame.sponsorImageURL ?: return resources
        if (!ResourceUtils.isInBundle(context, sponsorImageUrl)) {
            resources.add(sponsorImageUrl)
        }
        return resources
    }

    /**
     * Pre-fetch every given URL and return the number of successful pre-fetches.
     */
    @JvmStatic
    fun prefetchUrls(context: Context, urls: Set<String>): Int {
        var fetched = 0
        for (url in urls) {
            if (url == null) continue
            // Image URLs block this thread until cached, so call it off the main thread.
            val success = ResourceUtils.prefetchResource(context, url)
            if (success) {
                fetched++
                Logger2.debug(TAG, "Pre-fetched success: $url")
            } else {
                Logger2.warn(TAG, "Pre-fetched failed: $url")
            }
        }
        return fetched
    }

    private const val TAG = "CUECacheUtils"
}
