/*
 * Turns heard symbols, light-show ids and show triggers into tones that the screen can observe.
 * One CUEToneLiveData is attached, at construction, to the CUEData stream of the given data view
 * model. The process methods hand their input to that same object, and its results reach whoever
 * observes getTrigger.
 */
package com.selrodor.live.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ccue.CUEToneLiveData
import com.selrodor.live.model.CUEData
import com.selrodor.live.model.CUETone

/**
 * Holds the tone pipeline: [CUEToneLiveData] fed with the CUEData that [CUEDataViewModel] loads.
 */
class CUEToneViewModel(application: Application, dataViewModel: CUEDataViewModel) : AndroidViewModel(application) {

    /**
     * The unchecked cast only lets the data stream pass as LiveData of nullable CUEData. The
     * source is added once, so every later data value reaches this same tone object.
     */
    @Suppress("UNCHECKED_CAST")
    private val toneLiveData = CUEToneLiveData(application).apply { addDataSource(dataViewModel.cueData as LiveData<CUEData?>) }

    fun getTrigger(): LiveData<CUETone> = toneLiveData

    fun processTone(tone: String) = toneLiveData.processTone2(tone)

    fun processToneFromLightShow(lightShowId: Int) = toneLiveData.processToneFromLightShow2(lightShowId)

    fun processTriggerFromLightShow(trigger: String) = toneLiveData.processLightShowTrigger(trigger)

    /** A canceled show may be heard again at once. */
    fun onLightShowCanceled() = toneLiveData.resetCooldowns()
}
