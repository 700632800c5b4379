/*
 * Publishes CUE data, and the light shows and trivia games indexed from it, as LiveData for the
 * UI. loadData sets a request flag, and switchMap turns it into a repository observation. Each
 * non-null CUEData from that observation is republished on cueData, its demo track URL is queued
 * for resource loading and its resources are prefetched. lightShows and triviaGames are recomputed
 * from every cueData value.
 */
package com.selrodor.live.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ccue.CueDataRepository
import ccue.LightShowIndexer
import ccue.Logger2
import ccue.ResourceRepository
import ccue.TriviaGameIndexer
import ccue.launchInScope
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.lightshow.LightShow
import com.selrodor.live.model.trivia.TriviaGame

class CUEDataViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG = "CUEDataViewModel"
    private val dataRepository = CueDataRepository(application)
    private val resourceRepository = ResourceRepository(application)

    // Mappers
    private val mLightShowsMapper = LightShowIndexer()
    private val mTriviaGameMapper = TriviaGameIndexer()

    /* LiveData */
    private val dataRequest = MutableLiveData<Boolean>()
    private val resourceRequest = MutableLiveData<String>()

    val prefetchResource: LiveData<ResourceRepository.CUEResource?>
    val cueData: LiveData<CUEData>
    val lightShows: LiveData<Map<String, LightShow>>
    val triviaGames: LiveData<Map<String, TriviaGame>>

    private val cueDataRequest: LiveData<CUEData?>

    init {
        // Prefetch Resource
        this.prefetchResource = resourceRequest.switchMap { url ->
            url?.let { resourceRepository.loadResource(url) }
        }

        // CUE Endpoint Data - Run upon request
        this.cueDataRequest = dataRequest.switchMap {refresh -> dataRepository.observeCueData(refresh) }

        // Run each time cueDataRequest emits a new value
        val mediator = MediatorLiveData<CUEData>()
        // Null values from the repository are filtered out here, so cueData, lightShows and
        // triviaGames never receive null.
        mediator.addSource(cueDataRequest) { data ->
            if(data != null) {
                Logger2.info(TAG, "New CUEData read")
                mediator.postValue(data)
                resourceRequest.postValue(data.demoTrackUrl)
                cacheResources(data)
            }
        }
        this.cueData = mediator

        // Map the LiveData<CUEData> class into a map of light shows
        this.lightShows = cueData.map { mLightShowsMapper.getLightShowsByTrigger(it) }

        // Map the LiveData<CUEData> class into a map of trivia games
        this.triviaGames = cueData.map { mTriviaGameMapper.getTriviaGamesByTrigger(it) }
    }

    /**
     * ViewModel Interface
     */
    fun loadData(refresh : Boolean) {
        // This uses LiveData.setValue, so it must be called on the main thread, as must
        // prefetchResource.
        dataRequest.value = refresh
    }

    fun prefetchResource(url: String){
        resourceRequest.value = url
    }

    /**
     * This is called for every non-null CUEData, so each new value starts another prefetch through
     * launchInScope.
     */
    private fun cacheResources(c : CUEData){
        launchInScope {
            resourceRepository.prefetch(c)
        }
    }
}
