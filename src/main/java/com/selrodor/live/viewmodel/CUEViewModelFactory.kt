/*
 * Builds the tone view model for a ViewModelProvider. It passes the data view model's Application
 * and the data view model itself, so the tone pipeline reads the data that view model loads.
 */
package com.selrodor.live.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the [CUEToneViewModel] over the given [CUEDataViewModel].
 */
class CUEViewModelFactory(private val dataViewModel: CUEDataViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only CUEToneViewModel, or a supertype of it, is accepted; any other class fails here
        // with IllegalArgumentException.
        require(modelClass.isAssignableFrom(CUEToneViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return CUEToneViewModel(dataViewModel.getApplication(), dataViewModel) as T
    }
}
