/*
 * Gathers the set of URLs to prefetch from a CUEData: the client image, demo trigger and demo
 * track URLs, then URLs from each light show, selfie cam and trivia game. Each service list is
 * optional, and a null list adds nothing. For each service kind, a trigger list is built from a
 * resource default plus the server's demo trigger. When filtering is on, only items where
 * CueTriggers finds one of those triggers are passed to PrefetchUtils. All results go into one
 * HashSet, so duplicate URLs collapse.
 */
package ccue

import android.content.Context
import android.content.res.Resources
import com.selrodor.live.R
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUEServices
import com.selrodor.live.model.lightshow.LightShow
import com.selrodor.live.model.selfiecam.SelfieCam
import com.selrodor.live.model.trivia.TriviaGame

/**
 * Collects URLs from CUE data content for prefetching.
 */
object CueUrlCollector {

    /**
     * Collect all URLs from [cueData] content.
     * 
     * When the configured API key passes the trigger check, only service content
     * matching the demo triggers is included. Demo URLs are always included.
     * 
     * @param cueData The data from upstream service
     * @param context Application context for accessing resources
     * @return Set of URLs to prefetch
     */
    fun collectAllUrls(cueData: CUEData, context: Context): Set<String> {
        // The key check sets filtering for all three service kinds at once: a passing key narrows
        // services to demo-trigger matches, and a failing key keeps every item.
        val hasValidApiKey = CueTriggers.isValidApiKey(CueConfig.apiKey)
        val urls = HashSet<String>()

        // Demo URLs are added before, and without regard to, the key check.
        addDemoUrls(cueData, urls)
        // With null services the result holds only the demo URLs.
        cueData.services?.let { services ->
            addServiceUrls(services, context, hasValidApiKey, cueData, urls)
        }
        return urls
    }

    /**
     * Gives the same result as collectAllUrls.
     */
    fun collectUrls(cueData: CUEData, context: Context): Set<String> = collectAllUrls(cueData, context)

    /** Client image and demo URLs (no services). */
    private fun addDemoUrls(cueData: CUEData, urls: MutableSet<String>) {
        cueData.clientImageUrl.ifNotBlank(urls::add)
        cueData.demoTriggerLightShowUrl.ifNotBlank(urls::add)
        cueData.demoTriggerSelfieCamUrl.ifNotBlank(urls::add)
        cueData.demoTriggerTriviaUrl.ifNotBlank(urls::add)
        cueData.demoTrackUrl.ifNotBlank(urls::add)
    }

    /** All service URLs. When [matchTriggers] is true, only content matching the demo triggers. */
    private fun addServiceUrls(
        services: CUEServices,
        context: Context,
        matchTriggers: Boolean,
        cueData: CUEData,
        urls: MutableSet<String>
    ) {
        // The three kinds are handled independently, and each rebuilds its own trigger list from
        // resources.
        services.lightShows?.let { addLightShowUrls(it, context, matchTriggers, cueData, urls) }
        services.selfieCams?.let { addSelfieCamUrls(it, context, matchTriggers, cueData, urls) }
        services.triviaGames?.let { addTriviaUrls(it, context, matchTriggers, cueData, urls) }
    }

    private fun addLightShowUrls(
        lightShows: List<LightShow>,
        context: Context,
        matchTriggers: Boolean,
        cueData: CUEData,
        urls: MutableSet<String>
    ) {
        // Example: with demoTriggerLightShow = "x" the list is [resource default, "x"]; with null
        // it is just the resource default.
        val validTriggers = buildDemoTriggerList(
            context.resources,
            cueData.demoTriggerLightShow,
            R.string.cue_demo_ls_trigger_03
        )
        // With matchTriggers false the condition short-circuits, containsAnyTrigger is never
        // called, and every light show contributes its URLs.
        lightShows.forEach { lightShow ->
            if (!matchTriggers || CueTriggers.containsAnyTrigger(lightShow, validTriggers)) {
                urls.addAll(PrefetchUtils.collectLightShowUrls(context, lightShow))
            }
        }
    }

    private fun addSelfieCamUrls(
        selfieCams: List<SelfieCam>,
        context: Context,
        matchTriggers: Boolean,
        cueData: CUEData,
        urls: MutableSet<String>
    ) {
        val validTriggers = buildDemoTriggerList(
            context.resources,
            cueData.demoTriggerSelfieCam,
            R.string.cue_demo_sc_trigger_03
        )
        // Same filtering as for light shows, using the selfie-cam trigger list.
        selfieCams.forEach { selfieCam ->
            if (!matchTriggers || CueTriggers.containsAnyTrigger(selfieCam, validTriggers)) {
                urls.addAll(PrefetchUtils.collectSelfieCamUrls(context, selfieCam))
            }
        }
    }

    private fun addTriviaUrls(
        triviaGames: List<TriviaGame>,
        context: Context,
        matchTriggers: Boolean,
        cueData: CUEData,
        urls: MutableSet<String>
    ) {
        val validTriggers = buildDemoTriggerList(
            context.resources,
            cueData.demoTriggerTrivia,
            R.string.cue_demo_trivia_trigger_03
        )
        // Same filtering again, using the trivia trigger list.
        triviaGames.forEach { game ->
            if (!matchTriggers || CueTriggers.containsAnyTrigger(game, validTriggers)) {
                urls.addAll(PrefetchUtils.collectTriviaUrls(context, game))
            }
        }
    }

    // ------------------------------------------------------------------
    // Helper functions
    // ------------------------------------------------------------------

    private fun buildDemoTriggerList(
        resources: Resources,
        demoValue: String?,
        fallbackResId: Int
    ): List<String> {
        // The resource default is added first and always, so the returned list is never empty.
        val defaultTrigger = resources.getString(fallbackResId)
        return buildList {
            add(defaultTrigger)
            demoValue?.let(::add)
        }
    }
}
