package ccue

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.selrodor.live.model.CUEData

/**
 * CUE service/main data repository
 *
 * Provides access to these data models:
 *  - [CueDataParser]   -> [CUEData]
 *
 **/
class CueDataRepository(
    private val context: Context,
    private val localData: DataStore,
    private val networkData: NetworkDataRepository,
    private val parser: CueDataParser
) {

    private val tag = "CUEDataRepository"
    
    constructor(context: Context) : this(
        context,
        DataStore(context),
        NetworkDataRepository(context),
        CueDataParser(
            AnalyticsTracker(context)
        )
    )

    private fun loadCacheData(): CUEData? {
        return localData.loadData()
            ?.also { Logger2.info(tag, "CUE data loaded from cache") }
            ?.let(parser::parse)
    }

    /**
     * Returns null on a failed download or an unparseable body; either way the cache is left as it
     * was.
     */
    private fun fetchNetworkData(apiKey: String): CUEData? {
        val jsonData = networkData.downloadData(apiKey)
        if (jsonData != null) {
            Logger2.info(tag, "CUE data loaded from network")
            Logger2.info(tag, "Fetching Data From network")
            val cueData = parser.parse(jsonData)
            if (cueData != null) {
                // Only JSON that parsed is saved, so a bad response never replaces good cached
                // data.
                localData.saveData(jsonData)
                Logger2.info(tag, "CUE data cached")
                return cueData
            }
        }
        return null
    }

    /**
     * Returns a [LiveData] that always emits if cached data is available.
     * If fetchNetwork is false, only cached data is returned; no networkdata is fetched.
     * If fetchNetwork is true, attempts to download fresh data and emits if successful.
     *
     * @param fetchNetwork If true, attempts to download fresh data from network. If false, only cached data is used.
     * @param apiKey The API key to use for network requests. Defaults to CueConfig.apiKey.
     * @return LiveData<CUEData?> that emits cached data immediately if available, then network data if fetchNetwork=true and fetch succeeds.
     */
    fun observeCueData(
        fetchNetwork: Boolean,
        apiKey: String = CueConfig.apiKey,
    ): LiveData<CUEData?> {
        // Cache and network reads run on the IO dispatcher, off the main thread.
        return liveData(AppDispatchers.io) {
            // The cache is emitted first so observers get data at once; a later network result
            // replaces it. Observers may receive two values.
            val cachedData = loadCacheData()
            if (cachedData != null) {
                emit(cachedData)
            }

            // If the fetch fails nothing more is emitted, so the cached value, if any, stays
            // current.
            if (fetchNetwork) {
                val networkData = fetchNetworkData(apiKey)
                if (networkData != null) {
                    emit(networkData)
                }
            }
        }
    }


}
